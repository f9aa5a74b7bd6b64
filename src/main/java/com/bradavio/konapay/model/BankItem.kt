package com.bradavio.konapay.model

/**
 * A bank money can be added from, listed by its name.
 */
class BankItem(val name: String)
