/*
 * Help topics covering terms and conditions, privacy policy, and frequently asked questions.
 */
package com.bradavio.konapay.model2

public enum class HelpTopic {
    TERMS_AND_CONDITIONS,
    PRIVACY_AND_POLICY,
    FREQUENTLY_ASK_QUESTION,
}
