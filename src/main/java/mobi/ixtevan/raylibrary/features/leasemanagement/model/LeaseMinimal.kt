package mobi.ixtevan.raylibrary.features.leasemanagement.model

import java.io.Serializable

/**
 * A lease as the lease list shows it.
 */
class LeaseMinimal(val id: Int, val title: String?) : Serializable {

    /** The spinner's label. */
    override fun toString() = title ?: ""
}
