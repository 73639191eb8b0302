/*
 * Holds one question-and-answer record with its id and sub_id.
 */
package com.ralterex.lanpyataryar.model

data class JcDctrine(
    var answer: String = "",
    var question: String = "",
    var id: Int = 0,
    var sub_id: Int = 0
)
