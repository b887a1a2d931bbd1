package input

/** Wraps one long value that LongList hands out by index. */
class CustomisableBindingBase(val value: Long)
