package mobi.ixtevan.raylibrary.features.coworking.model

/** The ways to pay, by the id the server uses (1 credits, 2 card, 5 postpaid). */
enum class PaymentType(val id: Int) {
    /**
     * Declaration order is the order methods are listed in; ids must match the server's.
     */
    SUBSCRIPTION(1),
    CARD(2),
    APPLE_PAY(3),
    GOOGLE_PAY(4),
    POSTPAID(5)
}
