package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.util.fastForEach

/**
 * Search the tree for a node that matches the specified predicate.
 * Search @this and then recursively search all children of this node
 */
internal fun LayoutNode.findNodeByPredicateTraversal(
    predicate: (LayoutNode) -> Boolean
): LayoutNode? {
    // Depth-first, parent before children, so the first match in child order is returned and its
    // subtree's later matches are never visited.
    if (predicate(this)) {
        return this
    }
    children.fastForEach {
        val result = it.findNodeByPredicateTraversal(predicate)
        if (result != null) {
            return result
        }
    }
    return null
}

/**
 * Traverses layer N+1 of the tree to find the first wrappers having semantics modifiers
 * Sorts the children based on their positions
 */
internal fun LayoutNode.findOneLayerOfSemanticsWrappersSortedByBounds(
    list: MutableList<SemanticsModifierNode> = mutableListOf()
): List<SemanticsModifierNode> {
    /**
     * Sorts a copy of the holders using the stripe strategy, falling back to the location
     * strategy when the stripe comparison rejects the input.
     */
    fun List<NodeLocationHolder>.sortWithStrategy():
        List<NodeLocationHolder> {
        var siblings: MutableList<NodeLocationHolder>
        try {
            // compareTo reads this shared setting, so it must be set before sorting. A sort throws
            // IllegalArgumentException when the comparisons contradict each other.
            NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Stripe
            siblings = this.toMutableList()
            siblings.sort()
        } catch (e: IllegalArgumentException) {
            // If the criteria of the strip sorting is not met, we'll use a different strategy
            NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Location
            // Copy again from the receiver, because the failed sort may have left the first copy
            // partly reordered.
            siblings = this.toMutableList()
            siblings.sort()
        }
        return siblings
    }

    // A detached node adds nothing; the list comes back as passed in.
    if (!isAttached) return list
    val holder = mutableListOf<NodeLocationHolder>()

    children.fastForEach { child ->
        if (child.isAttached) {
            holder.add(NodeLocationHolder(this, child))
        }
    }

    holder.sortWithStrategy().fastForEach { child ->
        val outerWrapper = child.node.getOuterSemantics()
        if (outerWrapper != null) {
            list.add(outerWrapper)
        } else {
            // A child without semantics is passed through: its own sorted layer is appended here,
            // in this child's sorted position.
            child.node.findOneLayerOfSemanticsWrappersSortedByBounds(list)
        }
    }
    return list
}

/**
 * Returns the coordinator of the outer merging semantics node, or of the outer semantics node
 * if there is none, falling back to the inner coordinator of this layout node.
 */
internal fun LayoutNode.findCoordinatorToGetBounds(): NodeCoordinator {
    val mergedSemantics = this.getOuterMergingSemantics() ?: this.getOuterSemantics()
    return mergedSemantics?.node?.coordinator ?: innerCoordinator
}
