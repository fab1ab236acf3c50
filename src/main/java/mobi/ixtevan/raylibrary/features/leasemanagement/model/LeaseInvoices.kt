package mobi.ixtevan.raylibrary.features.leasemanagement.model

/**
 * A lease's invoices of one status.
 */
class LeaseInvoices(val invoices: List<Invoice>)
