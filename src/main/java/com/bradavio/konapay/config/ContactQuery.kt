package com.bradavio.konapay.config

/**
 * <h1>ContactQuery</h1>
 * <p>
 * Column projections used when querying contacts.
 * </p>
 *
 */
class ContactQuery {
    /**
     * Column arrays passed as query projections; the name-only form leaves out data1.
     */
    companion object {
        // Display name and data1 columns.
        val CONTACT_PROJECTION = arrayOf(
                "display_name",
                "data1"
        )

        // Display name column only.
        val CONTACT_PROJECTION_NAME_ONLY = arrayOf(
                "display_name"
        )
    }
}
