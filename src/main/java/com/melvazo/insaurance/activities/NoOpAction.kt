/*
 * A callable action with no effect, for places that need a callback with no arguments.
 */
package com.melvazo.insaurance.activities

class NoOpAction {
    operator fun invoke() { /* no-op */ }
}
