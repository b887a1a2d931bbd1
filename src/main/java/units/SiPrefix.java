/*
 * SI prefix constants ordered from yotta down to yocto, with one marking no prefix.
 */
package units;

public enum SiPrefix {
    yotta,
    zetta,
    exa,
    peta,
    tera,
    giga,
    mega,
    kilo,
    hecto,
    deca,
    one,
    deci,
    centi,
    milli,
    micro,
    nano,
    pico,
    femto,
    atto,
    zepto,
    yocto
}
