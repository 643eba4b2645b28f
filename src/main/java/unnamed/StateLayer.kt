package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/** The hover and focus overlay of an IndicationNode; the latest interaction decides its alpha. */
class StateLayer {
    var bounded = false
    var alphaProvider: AlphaProvider? = null
    lateinit var animatedAlpha: FloatAnimatable
    /**
     * Kept in the order the interactions arrive.
     */
    var interactions: MutableList<UserInteraction> = ArrayList()
    var currentInteraction: UserInteraction? = null
}

object VectorConverters {
    /** Turns a value into the float that animates and back. */
    class Converter<T>(val toFloat: (T) -> Float, val fromFloat: (Float) -> T)

    val floatConverter = Converter<Float>({ it }, { it })
}

/**
 * A float that animates towards a target in frames of 16 ms; a new animation cancels the running
 * one. Targets closer than the visibility threshold are snapped to.
 */
class FloatAnimatable(
    initial: Float,
    private val converter: VectorConverters.Converter<Float>,
    private val visibilityThreshold: Float,
) {
    var value: Float = initial
        private set
    private var running: Job? = null

    suspend fun animateTo(target: Float, spec: Setting, durationScale: Int = 1) {
        val job = coroutineContext[Job]
        // Cancels a different running job; a second call from the same job does not cancel itself.
        running?.takeIf { it !== job }?.cancel()
        running = job
        val start = converter.toFloat(value)
        val end = converter.toFloat(target)
        // Rounds up. For example, 100 ms gives (100 + 15) / 16 = 7 frames, and 0 ms gives 0
        // frames.
        val frames = (spec.duration * durationScale + 15) / 16
        // Below the threshold no frame runs and value snaps straight to target.
        if (abs(end - start) >= visibilityThreshold) {
            // Only frames 1 to frames - 1 are eased; the last frame's value is set below.
            for (frame in 1 until frames) {
                delay(16)
                value = converter.fromFloat(start + (end - start) * spec.easing.transform(frame.toFloat() / frames))
            }
            // Waits out the last frame too, so an animation of 7 frames takes 7 × 16 = 112 ms.
            if (frames > 0) delay(16)
        }
        // Always ends exactly on target, whatever the easing gives near 1.
        value = target
    }
}

/** Animates the layer's alpha to the target with the spec, then runs onEnd. */
class AnimateInTask(
    private val layer: StateLayer,
    private val targetAlpha: Float,
    private val spec: Setting,
    private val onEnd: Runnable?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.animatedAlpha.animateTo(targetAlpha, spec)
        onEnd?.run()
    }
}

/** Fades the layer out to alpha 0 with the spec, its duration times durationScale, then runs onEnd. */
class AnimateOutTask(
    private val layer: StateLayer,
    private val spec: Setting,
    private val onEnd: Runnable?,
    private val durationScale: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // durationScale multiplies the duration before frames are counted; 2 doubles the fade.
        layer.animatedAlpha.animateTo(0f, spec, durationScale)
        onEnd?.run()
    }
}
