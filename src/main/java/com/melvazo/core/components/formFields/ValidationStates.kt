package com.melvazo.core.components.formFields

/**
 * Validation state of a form field: Cleared (nothing shown), Success or Failed (error shown).
 */
enum class ValidationStates {
    Cleared,
    Success,
    Failed
}
