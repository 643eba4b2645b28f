package unnamed

/** Something the user does to a component: a press, a hover or a focus change. */
interface UserInteraction

class PressEvent : UserInteraction

/**
 * HoverEnd refers to its HoverStart by instance, so each hover needs its own start object.
 */
class HoverStart : UserInteraction

/** Ends the hover that [enter] started. */
class HoverEnd(val enter: HoverStart) : UserInteraction

class FocusGained : UserInteraction

/** Ends the focus that [focus] started. */
class FocusLost(val focus: FocusGained) : UserInteraction
