package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One function type whose behaviour is chosen by kind; target is the object each kind closes over.
 */
public final class DispatchFunction implements TwoArgFunction {
    public final int kind;
    public final Object target;

    /**
     * The first int is unused; it exists only so both constructor shapes are available.
     */
    public DispatchFunction(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        Resumable resumable = null;
        // Each case casts first, second and target to the types that kind expects; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Checks the WebView's cameras; answers true when a checker fails, else false.
                Adapter adapter = (Adapter) this.target;
                WebView webView = (WebView) first;
                if (webView != null) {
                    Context context = webView.getContext();
                    // Fails fast with NullPointerException if the view has no context.
                    context.getClass();
                    Logger.debug("[DisableMediaDevicesUseCase]", "Trying to determine the need to disable media devices");
                    CameraCharacteristicsUtils cameraUtils = adapter.cameraUtils;
                    Logger.debug("[CameraCharacteristicsUtils]", "Try to check device's cameras");
                    CameraManager cameraManager = context.getSystemService(CameraManager.class);
                    if (cameraManager == null) {
                        Logger.warn("[CameraCharacteristicsUtils]", "The device does not have a CameraManager service", new DiagnosticException());
                    } else {
                        Iterable<CameraChecker> checkers = cameraUtils.checkers;
                        // An empty checker collection skips the loop entirely.
                        if (!(checkers instanceof Collection) || !((Collection) checkers).isEmpty()) {
                            Iterator<CameraChecker> it = checkers.iterator();
                            // Runs the checkers in order and stops at the first one that fails.
                            while (it.hasNext()) {
                                boolean usable = true;
                                // Type 0 uses the legacy camera count, type 1 the camera2 id list,
                                // any other type the device policy.
                                switch (it.next().type) {
                                    case 0:
                                        int numberOfCameras;
                                        try {
                                            numberOfCameras = Camera.getNumberOfCameras();
                                        } catch (Exception e) {
                                            Logger.error("[Camera1CharacteristicsChecker]", "Can't retrieve number of cameras", e);
                                            // A failing count is treated as no cameras, which
                                            // leaves the device usable.
                                            numberOfCameras = 0;
                                        }
                                        if (numberOfCameras != 0) {
                                            for (int i = 0; i < numberOfCameras; i++) {
                                                if (!CameraChecker.checkCamera(cameraManager, String.valueOf(i))) {
                                                    usable = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case 1:
                                        String[] cameraIdList;
                                        try {
                                            cameraIdList = cameraManager.getCameraIdList();
                                            cameraIdList.getClass();
                                        } catch (Exception e) {
                                            // Failing to list camera ids marks the device
                                            // unusable.
                                            usable = false;
                                            break;
                                        }
                                        for (String cameraId : cameraIdList) {
                                            if (!CameraChecker.checkCamera(cameraManager, cameraId)) {
                                                usable = false;
                                                break;
                                            }
                                        }
                                        Logger.debug("[Camera2CharacteristicsChecker]", "Camera ids: " + usable);
                                        break;
                                    default:
                                        DevicePolicyManager devicePolicyManager = context.getSystemService(DevicePolicyManager.class);
                                        // Only an explicit policy disabling cameras makes this
                                        // unusable; a missing policy manager does not.
                                        usable = !(devicePolicyManager != null && devicePolicyManager.getCameraDisabled(null));
                                        break;
                                }
                                if (!usable) {
                                    Logger.info("[DisableMediaDevicesUseCase]", "Media devices should be disabled for this device");
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    }
                    Logger.info("[DisableMediaDevicesUseCase]", "Media devices should be enabled for this device");
                }
                // No failing checker (or no view or CameraManager) leaves media devices enabled.
                return Boolean.FALSE;
            case 1:
                RemovalContext removalContext = (RemovalContext) this.target;
                ((Number) first).intValue();
                // A holder is both recorded as abandoned and queued for observers; the set is
                // created lazily on first use.
                if (second instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) second;
                    MutableObjectSet abandoned = removalContext.abandoned;
                    if (abandoned == null) {
                        abandoned = new MutableObjectSet();
                        removalContext.abandoned = abandoned;
                    }
                    abandoned.insert(holder);
                    removalContext.observers.add(holder);
                }
                // These checks are not exclusive, so one object can be recorded, have its scope
                // released and be released itself.
                if (second instanceof ReleasableScope) {
                    removalContext.releaseScope((ReleasableScope) second);
                }
                if (second instanceof Releasable) {
                    ((Releasable) second).release();
                }
                return Marker.INSTANCE;
            case 2:
                ComponentName componentName = (ComponentName) first;
                BoundService boundService = (BoundService) second;
                componentName.getClass();
                boundService.getClass();
                CallbackStub stub = new CallbackStub();
                stub.attachInterface(stub, CallbackInterface.DESCRIPTOR);
                new Handler(Looper.getMainLooper());
                // This kind always throws after building its stub and handler.
                throw null;
            case 3:
                DragOffsetHolder offsetHolder = (DragOffsetHolder) this.target;
                DragScope dragScope = (DragScope) first;
                float offset = (Float) second;
                dragScope.start();
                // Starts the drag scope before storing the new offset.
                offsetHolder.offset = offset;
                return Marker.INSTANCE;
            case 4:
                FloatState floatState = (FloatState) this.target;
                DragScope scope = (DragScope) first;
                float delta = (Float) second;
                scope.getClass();
                float newValue = floatState.get() + delta;
                // Adds the drag delta but clamps at zero, so a delta of -5 on a value of 3 gives
                // 0.
                floatState.set(newValue < 0.0f ? 0.0f : newValue);
                return Marker.INSTANCE;
            case 5:
                ContentSlot contentSlot = (ContentSlot) this.target;
                ComposeContext composeContext = (ComposeContext) first;
                ((Number) second).intValue();
                // Flag 1 is passed through updateFlags for each render of the slot.
                ContentRenderer.render(contentSlot, composeContext, FlagUtils.updateFlags(1));
                return Marker.INSTANCE;
            case 6:
                View view = (View) this.target;
                ComposeContext viewContext = (ComposeContext) first;
                ((Number) second).intValue();
                Helpers.renderView(view, viewContext, FlagUtils.updateFlags(1));
                return Marker.INSTANCE;
            case 7:
                ComposeContext groupContext = (ComposeContext) first;
                int flags = ((Number) second).intValue();
                // Bit 0 of flags is passed on, and bits 0 and 1 together being 2 counts as the
                // skip case; running the group always throws.
                if (groupContext.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    throw null;
                }
                // When execution is not needed, the whole group is skipped.
                groupContext.skipToGroupEnd();
                return Marker.INSTANCE;
            case 8:
                ComposableContent content = (ComposableContent) this.target;
                ComposeContext contentContext = (ComposeContext) first;
                ((Number) second).intValue();
                content.draw(FlagUtils.updateFlags(1), contentContext);
                return Marker.INSTANCE;
            case 9:
                ObservedStateTracker tracker = (ObservedStateTracker) this.target;
                Set changed = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                // The lock covers both the observed walk and the resume pass, so neither set
                // changes mid-iteration.
                synchronized (tracker.lock) {
                    ObjectSet observed = tracker.observed;
                    LambdaDispatch action = new LambdaDispatch(10, changed, tracker);
                    // Confirms action takes one argument before it is called per element.
                    TypeChecks.checkArity(1, action);
                    Object[] elements = observed.elements;
                    long[] metadata = observed.metadata;
                    // Metadata holds one byte per slot packed eight to a long; the last long is a
                    // sentinel, so real groups run to length minus 2.
                    int lastGroup = metadata.length - 2;
                    // Visits every occupied slot, reading eight metadata bytes per group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips groups whose eight bytes all have the high bit set, which
                            // marks no occupied slot.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group but the last, where the shift
                                // yields 1 and only 7 are read.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                int slot = 0;
                                while (true) {
                                    if (slot >= slotCount) {
                                        break;
                                    }
                                    // A byte below 128 marks an occupied slot; its index is group
                                    // times 8 plus slot.
                                    if ((255 & word) < 128) {
                                        action.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                    slot++;
                                }
                                // A partial count means this was the last group, so the walk ends.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    MutableObjectSet pendingResumes = tracker.pendingResumes;
                    Object[] resumeElements = pendingResumes.elements;
                    long[] resumeMetadata = pendingResumes.metadata;
                    int lastResumeGroup = resumeMetadata.length - 2;
                    if (lastResumeGroup >= 0) {
                        int resumeGroup = 0;
                        while (true) {
                            long resumeWord = resumeMetadata[resumeGroup];
                            if ((((~resumeWord) << 7) & resumeWord & -9187201950435737472L) != -9187201950435737472L) {
                                int resumeSlotCount = 8 - ((~(resumeGroup - lastResumeGroup)) >>> 31);
                                int resumeSlot = 0;
                                while (true) {
                                    if (resumeSlot >= resumeSlotCount) {
                                        break;
                                    }
                                    if ((255 & resumeWord) < 128) {
                                        ((Resumable) resumeElements[(resumeGroup << 3) + resumeSlot]).resume(Marker.INSTANCE);
                                    }
                                    resumeWord >>= 8;
                                    resumeSlot++;
                                }
                                if (resumeSlotCount != 8) {
                                    break;
                                }
                            }
                            if (resumeGroup == lastResumeGroup) {
                                break;
                            }
                            resumeGroup++;
                        }
                    }
                    tracker.pendingResumes.clear();
                }
                return Marker.INSTANCE;
            case 10:
                RecomposeController controller = (RecomposeController) this.target;
                Set appliedSet = (Set) first;
                StateSnapshot appliedSnapshot = (StateSnapshot) second;
                synchronized (controller.stateLock) {
                    // Invalidations are gathered only while the state is at least Idle.
                    if (((ControllerState) controller.state.getValue()).compareTo(ControllerState.Idle) >= 0) {
                        MutableObjectSet invalidations = controller.invalidations;
                        // A wrapped set is walked through its backing slots directly; any other
                        // set uses its iterator.
                        if (appliedSet instanceof WrappedSet) {
                            MutableObjectSet backing = ((WrappedSet) appliedSet).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        int slot = 0;
                                        while (true) {
                                            if (slot >= slotCount) {
                                                break;
                                            }
                                            if ((255 & word) < 128) {
                                                Object element = elements[(group << 3) + slot];
                                                // Tracked states count only if read in context 1;
                                                // all other elements are always added.
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            word >>= 8;
                                            slot++;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : appliedSet) {
                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                    invalidations.add(element);
                                }
                            }
                        }
                        // The continuation is taken inside the lock but resumed outside it.
                        result = controller.takeContinuation();
                    }
                }
                if (result != null) {
                    ((PendingResume) result).resume(Marker.INSTANCE);
                }
                return Marker.INSTANCE;
            case 11:
                CheckedCollector collector = (CheckedCollector) this.target;
                int count = ((Number) first).intValue();
                Node contextElement = (Node) second;
                NodeKey key = contextElement.getKey();
                Node collectElement = collector.collectContext.get(key);
                // For the job key, walks up scoped parents until it reaches the expected parent or
                // a non-scoped task.
                if (key == ContextKeys.JOB) {
                    ParentTask expectedParent = (ParentTask) collectElement;
                    ParentTask current = (ParentTask) contextElement;
                    while (current != null) {
                        if (current == expectedParent || !(current instanceof ScopedTask)) {
                            result = current;
                            break;
                        }
                        ParentHandle handle = ((ScopedTask) current).getParentHandle();
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A mismatch means emission came from a different coroutine than the
                    // collector's.
                    if (result != expectedParent) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expectedParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    if (expectedParent != null) {
                        // A null expected job adds nothing to the count.
                        count++;
                    }
                } else if (contextElement != collectElement) {
                    // A differing element sets the count to Integer.MIN_VALUE so later steps stay
                    // negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            case 12:
                ReadTracker readTracker = (ReadTracker) this.target;
                Set modified = (Set) first;
                StateSnapshot modifiedSnapshot = (StateSnapshot) second;
                synchronized (readTracker.lock) {
                    MutableObjectSet readSet = readTracker.readSet;
                    // Without a read set, the plain read objects are checked against the modified
                    // set instead.
                    if (readSet == null) {
                        if (CollectionUtils.containsAny(modified, readTracker.readObjects)) {
                            resumable = readTracker.waiter;
                            result = resumable;
                        }
                    } else {
                        Object[] elements = readSet.elements;
                        long[] metadata = readSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    int slot = 0;
                                    while (true) {
                                        if (slot >= slotCount) {
                                            break;
                                        }
                                        if ((255 & word) < 128) {
                                            if (modified.contains(elements[(group << 3) + slot])) {
                                                resumable = readTracker.waiter;
                                                result = resumable;
                                                // The first modified element found stops the search;
                                                // the waiter is resumed only once, outside the lock.
                                                break search;
                                            }
                                        }
                                        word >>= 8;
                                        slot++;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (result != null) {
                    resumable.resume(Marker.INSTANCE);
                }
                return Marker.INSTANCE;
            case 13:
                PendingChanges pendingChanges = (PendingChanges) this.target;
                Set notified = (Set) first;
                StateSnapshot notifiedSnapshot = (StateSnapshot) second;
                AtomicReference pending = pendingChanges.pending;
                // Merges new changes into pending with compare-and-set, retrying from the top if
                // another thread won.
                while (true) {
                    Object current = pending.get();
                    Collection collection;
                    // Pending holds null, one Set, or a List of Sets; anything else is reported
                    // and thrown.
                    if (current == null) {
                        collection = (Collection) notified;
                    } else if (current instanceof Set) {
                        collection = ListUtil.arrayToList(new Set[]{(Set) current, notified});
                    } else {
                        if (!(current instanceof List)) {
                            Errors.report("Unexpected notification");
                            throw new BaseException(4);
                        }
                        collection = CollectionUtils.plus((Collection) current, ListUtil.singletonList(notified));
                    }
                    do {
                        if (pending.compareAndSet(current, collection)) {
                            // Only the caller that claims the flag posts work, so concurrent
                            // notifications schedule a single task.
                            if (pendingChanges.tryClaim()) {
                                pendingChanges.scheduler.post(new RunnableLambda(22, pendingChanges));
                            }
                            return Marker.INSTANCE;
                        }
                    } while (pending.get() == current);
                }
            case 14:
                List needles = (List) this.target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = ((Number) second).intValue();
                charSequence.getClass();
                ValuePair match;
                found:
                {
                    // A single needle is searched with indexOf; its size checks cannot fail once
                    // size is 1.
                    if (needles.size() == 1) {
                        int size = needles.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            Checks.illegalArgument("List has more than one element.");
                            return result;
                        }
                        String single = (String) needles.get(0);
                        int index = TextSearch.indexOf(charSequence, single, startIndex, 4);
                        if (index >= 0) {
                            match = new ValuePair(Integer.valueOf(index), single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before scanning.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        Progression progression = new IntSpan(startIndex, charSequence.length(), 1);
                        int step = progression.step;
                        int last = progression.last;
                        if (charSequence instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    String matched = null;
                                    // Needles are tried in list order at each position, so the
                                    // first listed match wins over longer ones.
                                    for (Object needle : needles) {
                                        String text = (String) needle;
                                        if (text.regionMatches(0, (String) charSequence, startIndex, text.length())) {
                                            matched = text;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        match = new ValuePair(Integer.valueOf(startIndex), matched);
                                        break found;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String matched = null;
                                for (Object needle : needles) {
                                    String text = (String) needle;
                                    if (TextSearch.regionMatches(text, 0, charSequence, startIndex, text.length(), false)) {
                                        matched = text;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new ValuePair(Integer.valueOf(startIndex), matched);
                                    break found;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Object matchIndex = match.first;
                    int matchLength = ((String) match.second).length();
                    // Reports the match as its index paired with the length of the matched needle.
                    result = new ValuePair(matchIndex, Integer.valueOf(matchLength));
                }
                return result;
            case 15:
                char[] chars = (char[]) this.target;
                CharSequence searched = (CharSequence) first;
                int fromIndex = ((Number) second).intValue();
                searched.getClass();
                int anyIndex = TextSearch.indexOfAny(searched, chars, fromIndex, false);
                if (anyIndex >= 0) {
                    // A single-character match always has length 1.
                    result = new ValuePair(Integer.valueOf(anyIndex), 1);
                }
                return result;
            case 16:
                OneArgFunction callback = (OneArgFunction) this.target;
                Marker marker = (Marker) second;
                callback.invoke(first);
                return Marker.INSTANCE;
            case 17:
                EdgeAligner edgeAligner = (EdgeAligner) this.target;
                PackedSize space = (PackedSize) first;
                Direction direction = (Direction) second;
                // The aligned x goes in the high 32 bits of the offset, with y left as 0.
                long packedX = ((long) edgeAligner.align(0, (int) (space.packed >> 32), direction)) << 32;
                return new PackedOffset(packedX);
            default:
                BiasAligner biasAligner = (BiasAligner) this.target;
                PackedSize area = (PackedSize) first;
                Direction layoutDirection = (Direction) second;
                // Height is read from the low 32 bits; a height of 100 gives half 50.
                float half = ((int) (area.packed & 4294967295L)) / 2.0f;
                // Bias -1 maps to 0, 0 to the centre and 1 to the full height; with half 50 and
                // bias 0 the offset is 50.
                long packedY = ((long) Math.round((1.0f + biasAligner.bias) * half)) & 4294967295L;
                return new PackedOffset(packedY);
        }
    }
}
