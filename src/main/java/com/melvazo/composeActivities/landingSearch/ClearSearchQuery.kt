/*
 * Clears the search text by setting the view model's query to empty.
 */
package com.melvazo.composeActivities.landingSearch

private class ClearSearchQuery(
    private val vm: FreehandSearchViewModel
) : () -> Unit {
    override fun invoke() {
        vm.searchQuery.value = ""
    }
}
