package mobi.ixtevan.raylibrary.features.leasemanagement.model

/**
 * The state of an invoice; Overdue is an unpaid invoice past its due date (a filter of the
 * landlord's list, never stored).
 */
enum class FinancialCommitmentStatus(val value: Int) {
    /**
     * value is the number the server uses; keep each one as it is.
     */
    Unpaid(1),
    Paid(2),
    Canceled(3),
    Overdue(4)
}
