/*
 * Acts as a flow collector whose behaviour is picked by id, with each branch casting delegate and
 * source to the types it needs, so callers must pair an id with matching objects. Branches decode
 * JSON into a config or a map, forward values while a predicate holds, capture the first match, or
 * run a side action before forwarding. Others push events into a WebView or drive the ripples and
 * hover/focus state layer of an indication node. Aborting branches throw AbortException carrying
 * this instance. The first constructor fixes id 1, pairing a WhilePredicate with a downstream
 * collector.
 */
package unnamed

import android.webkit.WebSettings
import android.webkit.WebView

class StateMachineInvoker : ValueCollector {
    /**
     * Selects the branch in invoke; any id outside 0 to 5 falls to the interaction branch.
     */
    val id: Int
    val delegate: Any?
    val source: Any?

    constructor(source: WhilePredicate, delegate: ValueCollector) {
        this.id = 1
        this.source = source
        this.delegate = delegate
    }

    /**
     * Argument types are not checked here, so a wrong pairing only fails with a ClassCastException
     * when invoke runs.
     */
    constructor(id: Int, delegate: Any?, source: Any?) {
        this.id = id
        this.delegate = delegate
        this.source = source
    }

    override suspend fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Decodes the incoming JSON, falling back to the default config
                val json = value as String?

                val config: Any = if (json != null) {
                    // A null decode result, like a null input, yields the default config held in
                    // source.
                    JsonProvider.json.decode(ConfigData.serializer(), json) ?: (source as ConfigData)
                } else (source as ConfigData)

                (delegate as ValueCollector).invoke(config)
            }

            1 -> {
                // Passes values on while the predicate holds, then aborts the flow
                val predicate = source as WhilePredicate
                val check: Boolean = predicate.test(value)
                if (!check) {
                    // The failing value is not forwarded; the exception ends collection at this
                    // point.
                    throw AbortException(this)
                }
                (delegate as ValueCollector).invoke(value)
            }

            2 -> {
                // Stores the first matching value and aborts the flow
                val predicate = delegate as MatchPredicate
                // Here the predicate sits in delegate and the holder in source, the reverse of
                // branch 1's layout.
                val check: Boolean = predicate.test(value)
                if (!check) {
                    // Non-matching values are dropped and collection continues.
                    return
                } else {
                    (source as ValueHolder).value = value
                    throw AbortException(this)
                }
            }

            3 -> {
                val delegate = delegate as ValueCollector
                val source = source as ValueAction
                // The action sees each value before downstream does; if it throws, the value is
                // not forwarded.
                source.perform(value)
                delegate.invoke(value)
            }

            // value must be a WebViewEvent; event types other than SendDataEvent and ReloadEvent
            // do nothing.
            4 -> {
                val source = source as WebView

                when (val event = value as WebViewEvent) {
                    is SendDataEvent -> {
                        val context = event.context
                        Logger.debug("[DefaultWebViewClient]", "Processing context: $context")

                        val message = WebMessageDto(context.id, context.type, context.data)
                        val dataType = context.dataSerializer

                        Logger.debug("[DefaultWebViewClient]", "Try to send data to the WebView. WebMessageDto: $message")
                        // The context's own data serializer parameterises the DTO serializer, so
                        // payloads of any type can be encoded.
                        val dataJson = JsonProvider.json.encode(WebMessageDto.serializer(dataType), message)

                        val script = "javascript:window.handleNativeMessage(${QuotedJsonString(dataJson, true)})"
                        // Posting runs loadUrl on the WebView's UI thread, so invoke may be called
                        // from another thread.
                        source.post { source.loadUrl(script) }
                    }
                    is ReloadEvent -> {
                        // Setting LOAD_NO_CACHE before reload skips the cache, and the mode stays
                        // set for later loads.
                        source.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        source.reload()
                    }
                }
            }

            5 -> {
                val collector: ValueCollector = delegate as ValueCollector
                val json: String? = value as String?
                val map: Map<*, *>? =
                    if (json != null) {
                        // source supplies the decoding strategy, whose result is cast to a map, so
                        // it must produce a map or null.
                        JsonProvider.json.decode(source as DecodeStrategy<*>, json) as Map<*, *>?
                    } else {
                        null
                    }
                // A null JSON string forwards null rather than an empty map.
                collector.invoke(map)
            }

            else -> {
                val interaction = value as UserInteraction
                val isPress = interaction is PressEvent
                val node = delegate as IndicationNode
                if (isPress) {
                    // Presses arriving before the node has a valid size are queued instead of
                    // drawing a ripple.
                    if (node.hasValidSize) {
                        node.addRipple(interaction as PressEvent)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = source as WorkScope
                    var layer = node.stateLayer
                    var targetAlpha = 0.0f
                    // The state layer is created on the first non-press interaction, starting
                    // fully transparent, and the node is invalidated so it redraws with it.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        layer = StateLayer()
                        layer.bounded = bounded
                        layer.alphaProvider = alphaProvider
                        layer.animatedAlpha = FloatAnimatable(0.0f, VectorConverters.floatConverter, 0.01f)
                        layer.interactions = ArrayList<UserInteraction>()
                        NodeUpdates.invalidate(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<UserInteraction>
                    if (interaction is HoverStart) {
                        interactions.add(interaction)
                    } else if (interaction is HoverEnd) {
                        // End events remove their matching start event, so the list holds only
                        // interactions still active.
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else {
                        // Other interaction types return without touching the layer.
                        if (interaction !is FocusLost) {
                            return
                        }
                        interactions.remove(interaction.focus)
                    }
                    // The most recent interaction decides the state layer
                    val latest = interactions.lastOrNull()
                    // Animation starts only when the latest interaction changes; e.g. hover then
                    // focus animates to 0.1, and losing focus falls back to the hover at 0.08.
                    if (layer.currentInteraction != latest) {
                        if (latest != null) {
                            (layer.alphaProvider as AlphaProvider).get()
                            val isHover = latest is HoverStart
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (latest is FocusGained) {
                                targetAlpha = 0.1f
                            }
                            var spec: Setting = Defaults.settings
                            // Focus gets its own Setting built from 45 and the default easing;
                            // hover keeps the shared defaults.
                            if (!isHover && latest is FocusGained) {
                                spec = Setting(45, DefaultConfig.easing)
                            }
                            CoroutineLauncher.launch(scope, null, AnimateInTask(layer, targetAlpha, spec, null), 3)
                        } else {
                            val spec: Setting = Defaults.settings
                            // Once no interaction remains, the layer animates out with the default
                            // settings.
                            CoroutineLauncher.launch(scope, null, AnimateOutTask(layer, spec, null, 1), 3)
                        }
                        // Recorded so an event that leaves the same latest interaction does not
                        // restart an animation.
                        layer.currentInteraction = latest
                    }
                }
            }
        }
    }
}
