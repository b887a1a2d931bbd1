package cart

/**
 * Names the binding variables that this package's code refers to.
 */
object BR {
    const val all = com.telterio.main.BR._all
    const val viewModel = com.telterio.main.BR.viewModel
}
