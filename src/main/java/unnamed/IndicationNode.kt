package unnamed

/** Gives the alpha scale of the state layer's colour. */
fun interface AlphaProvider {
    fun get(): Float
}

/**
 * Shows the user's interactions on a component: presses as ripples, hover and focus on a state
 * layer made on first use.
 */
class IndicationNode(val bounded: Boolean, val alphaProvider: AlphaProvider) {
    val ripples = ArrayList<PressEvent>()
    // Presses that came before the node had a size; they become ripples once it has one.
    val pendingInteractions = ArrayList<UserInteraction>()
    var stateLayer: StateLayer? = null
    var needsRedraw = false

    /**
     * Setting false keeps the queue as it is.
     */
    var hasValidSize = false
        set(value) {
            field = value
            // Presses become ripples in arrival order; other queued interactions are dropped when
            // the queue empties.
            if (value) {
                pendingInteractions.forEach { if (it is PressEvent) addRipple(it) }
                pendingInteractions.clear()
            }
        }

    /**
     * Adding a ripple always marks the node for redraw.
     */
    fun addRipple(press: PressEvent) {
        ripples.add(press)
        NodeUpdates.invalidate(this)
    }
}

object NodeUpdates {
    /** Marks the node to be drawn again. */
    fun invalidate(node: IndicationNode) {
        node.needsRedraw = true
    }
}
