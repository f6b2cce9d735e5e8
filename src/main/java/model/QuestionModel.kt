package model

/**
 * A question of the cloud list and its answer.
 */
data class QuestionModel(val question: String = "", val answer: String = "")
