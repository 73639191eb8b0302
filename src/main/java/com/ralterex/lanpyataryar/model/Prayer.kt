/*
 * Holds one prayer record: its title, text body, tilte_id and id.
 */
package com.ralterex.lanpyataryar.model

data class Prayer(
    var data: String = "",
    var prayer_title: String = "",
    var tilte_id: Int = 0,
    var id: Int = 0
)
