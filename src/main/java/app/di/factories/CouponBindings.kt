/*
 * Observable data-binding class whose only member is an empty companion object.
 */
package app.di.factories

class CouponBindings : androidx.databinding.BaseObservable() {
    companion object
}
