@file:JvmName("SelectPaymentFragmentKt")

package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

/**
 * Fragment result key and bundle entry used to return the chosen method or null.
 */
const val PAYMENT_REQUEST_KEY = "payment_request_key"
const val PAYMENT_REQUEST_BUNDLE = "payment_request_bundle"
/**
 * Argument keys read in onCreate and written by newInstance.
 */
const val ARG_COWORKING = "arg_coworking"
const val ARG_SELECTED_PAYMENT_METHOD = "arg_selected_payment_method"
