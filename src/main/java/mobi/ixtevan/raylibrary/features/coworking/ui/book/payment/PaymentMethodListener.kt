package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod

/** callback: a method row picked; newCardCallback: the add-card header; addCardCallback: a card row's change. */
class PaymentMethodListener(
    val callback: (PaymentMethod?) -> Unit,
    val newCardCallback: () -> Unit,
    val addCardCallback: () -> Unit
)
