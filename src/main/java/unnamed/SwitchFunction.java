/*
 * Acts as one two-argument function whose branch is fixed by caseId when the object is built;
 * every branch ignores at least one of its two arguments. Some branches read a single property
 * from the second argument. Others take a SerializeContext as the first argument and encode fields
 * of a record into a positional list through ValueEncoder and ListUtil.toList. Two branches update
 * a running value as each Node is visited, one counting Leaf elements and one storing them into an
 * Accumulator. The remaining branches build objects, taking their dependencies from a Container
 * passed as the first argument.
 */
package unnamed;

import android.os.Trace;

/**
 * Each branch casts its arguments without checking them first, so passing the wrong type for a
 * caseId throws ClassCastException.
 */
public final class SwitchFunction implements PairFunction {
    /**
     * Picks the branch in apply; any value outside 0 to 28, including a negative one, runs the
     * default branch.
     */
    public final int caseId;

    public SwitchFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.caseId) {
            // Cases 0, 1, 2, 4, 8, 9 and 11 only cast second and return one field, ignoring first.
            case 0:
                return ((ItemTypeHolder) second).type;
            case 1:
                return ((ItemKindHolder) second).kind;
            case 2:
                return ((ValueHolder) second).value;
            case 3:
                // Builds nine encoded fields whose list position identifies each field, so
                // reordering these assignments changes the output layout.
                SerializeContext serializeContext = (SerializeContext) first;
                RecordData recordData = (RecordData) second;
                Object[] fields = new Object[9];
                // Primitive fields are wrapped in holder objects before encoding, while color,
                // title, style and note are passed to the encoder directly.
                fields[0] = ValueEncoder.encode(new IntWrapper(recordData.primary), ValueEncoder.intKey, serializeContext);
                fields[1] = ValueEncoder.encode(new IntWrapperB(recordData.secondary), ValueEncoder.intBKey, serializeContext);
                fields[2] = ValueEncoder.encode(new LongWrapper(recordData.length), ValueEncoder.longKey, serializeContext);
                fields[3] = ValueEncoder.encode(recordData.color, ValueEncoder.colorKey, serializeContext);
                fields[4] = ValueEncoder.encode(recordData.title, FieldKeys.titleKey, serializeContext);
                fields[5] = ValueEncoder.encode(recordData.style, ValueEncoder.styleKey, serializeContext);
                fields[6] = ValueEncoder.encode(new IntHolder(recordData.size), FieldKeys.sizeKey, serializeContext);
                fields[7] = ValueEncoder.encode(new IntHolderB(recordData.holderValue), ValueEncoder.holderKey, serializeContext);
                fields[8] = ValueEncoder.encode(recordData.note, FieldKeys.noteKey, serializeContext);
                return ListUtil.toList(fields);
            case 4:
                return ((ValueBox) second).value;
            case 5:
                SerializeContext serializeContext2 = (SerializeContext) first;
                NestedRecord nestedRecord = (NestedRecord) second;
                Object[] nestedFields = new Object[14];
                // The clock is read when this branch runs, so encoding the same record twice can
                // give different values at index 0.
                nestedFields[0] = ValueEncoder.encode(new LongValue(nestedRecord.timeSource.now()), ValueEncoder.longValueKey, serializeContext2);
                nestedFields[1] = ValueEncoder.encode(new LongWrapper(nestedRecord.primaryLength), ValueEncoder.longKey, serializeContext2);
                nestedFields[2] = ValueEncoder.encode(nestedRecord.scale, ValueEncoder.scaleKey, serializeContext2);
                nestedFields[3] = ValueEncoder.encode(nestedRecord.date, ValueEncoder.dateKey, serializeContext2);
                nestedFields[4] = ValueEncoder.encode(nestedRecord.label, ValueEncoder.labelKey, serializeContext2);
                // Index 5 is always the constant -1 and index 6 is the raw text, neither going
                // through ValueEncoder.
                nestedFields[5] = -1;
                nestedFields[6] = nestedRecord.text;
                // primaryLength and secondaryLength share longKey, so only their positions, 1 and
                // 7, tell them apart.
                nestedFields[7] = ValueEncoder.encode(new LongWrapper(nestedRecord.secondaryLength), ValueEncoder.longKey, serializeContext2);
                nestedFields[8] = ValueEncoder.encode(nestedRecord.flag, ValueEncoder.flagKey, serializeContext2);
                nestedFields[9] = ValueEncoder.encode(nestedRecord.group, ValueEncoder.groupKey, serializeContext2);
                nestedFields[10] = ValueEncoder.encode(nestedRecord.phase, ValueEncoder.phaseKey, serializeContext2);
                nestedFields[11] = ValueEncoder.encode(new LongValue(nestedRecord.timestamp), ValueEncoder.longValueKey, serializeContext2);
                nestedFields[12] = ValueEncoder.encode(nestedRecord.count, ValueEncoder.countKey, serializeContext2);
                nestedFields[13] = ValueEncoder.encode(nestedRecord.time, ValueEncoder.timeKey, serializeContext2);
                return ListUtil.toList(nestedFields);
            case 6:
                SerializeContext serializeContext3 = (SerializeContext) first;
                GroupRecord groupRecord = (GroupRecord) second;
                Object[] groupFields = new Object[4];
                // All four nodes are encoded with the same nodeKey; their order in the list is
                // what distinguishes them.
                groupFields[0] = ValueEncoder.encode(groupRecord.first, ValueEncoder.nodeKey, serializeContext3);
                groupFields[1] = ValueEncoder.encode(groupRecord.second, ValueEncoder.nodeKey, serializeContext3);
                groupFields[2] = ValueEncoder.encode(groupRecord.third, ValueEncoder.nodeKey, serializeContext3);
                groupFields[3] = ValueEncoder.encode(groupRecord.fourth, ValueEncoder.nodeKey, serializeContext3);
                return ListUtil.toList(groupFields);
            case 7:
                SerializeContext serializeContext4 = (SerializeContext) first;
                PairRecord pairRecord = (PairRecord) second;
                // Produces a two-element list with the key left unencoded and the id wrapped and
                // encoded.
                return ListUtil.toList(new Object[]{pairRecord.key, ValueEncoder.encode(new IdWrapper(pairRecord.id), FieldKeys.idKey, serializeContext4)});
            case 8:
                return ((IdWrapper) second).value;
            case 9:
                return ((IntHolder) second).value;
            case 10:
                SerializeContext serializeContext5 = (SerializeContext) first;
                CountRecord countRecord = (CountRecord) second;
                // Produces a two-element list of the encoded count followed by the raw value, the
                // reverse of the pattern in case 7.
                return ListUtil.toList(new Object[]{ValueEncoder.encode(new CountWrapper(countRecord.count), FieldKeys.countKey, serializeContext5), countRecord.value});
            case 11:
                return ((CountWrapper) second).count;
            case 12:
                // Returns TRUE for any inputs.
                return Boolean.TRUE;
            case 13:
                // Counts leaf elements; a running count of 0 is replaced by the element itself
                Node element = (Node) second;
                if (element instanceof Leaf) {
                    // Traces: first null or not an Integer gives 1 and returns 2; first 3 returns
                    // 4; first 0 returns the Leaf itself. For a non-Leaf node the running value is
                    // returned unchanged.
                    Integer counter = first instanceof Integer ? (Integer) first : null;
                    int intValue = counter != null ? counter : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return first;
            case 14:
                // Any node that is not a Leaf, and a null second, both map to null.
                return second instanceof Leaf ? (Leaf) second : null;
            case 15:
                Accumulator accumulator = (Accumulator) first;
                Node node = (Node) second;
                if (node instanceof Leaf) {
                    Leaf leaf = (Leaf) node;
                    // beginSection and endSection must pair on the same thread, so the body
                    // between them must not return early or throw.
                    Trace.beginSection("Leaf");
                    // The slot is read once and then used for both arrays, so values[position] and
                    // elements[position] always refer to the same Leaf; the arrays must have room
                    // at index, or the store throws ArrayIndexOutOfBoundsException.
                    int position = accumulator.index;
                    accumulator.values[position] = Marker.MARKER;
                    accumulator.index = position + 1;
                    accumulator.elements[position] = leaf;
                    Trace.endSection();
                }
                return accumulator;
            case 16:
                Container container = (Container) first;
                // The resolved Mode's kind ordinal chooses the store; ordinal 0 needs no
                // dependencies.
                int ordinal = ((Mode) container.resolve(ClassTokens.of(Mode.class), null, null)).kind.ordinal();
                if (ordinal == 0) {
                    return new EmptyStore();
                }
                if (ordinal == 1) {
                    // Mode is resolved a second time here instead of reusing the earlier lookup,
                    // so this relies on the Container returning the same kind both times.
                    Mode mode = (Mode) container.resolve(ClassTokens.of(Mode.class), null, null);
                    ProductApiService productApiService = (ProductApiService) container.resolve(ClassTokens.of(ProductApiService.class), null, null);
                    return new ConfigComparer(productApiService, mode);
                }
                // Any ordinal other than 0 or 1 reaches WhenBranches.noMatch(), and null is
                // returned if that call comes back.
                WhenBranches.noMatch();
                return null;
            case 17:
                Container container2 = (Container) first;
                // Only SettingsSource is resolved here; the mode is not consulted.
                return new WrappedHandle((SettingsSource) container2.resolve(ClassTokens.of(SettingsSource.class), null, null));
            case 18:
                Container container3 = (Container) first;
                int ordinal2 = ((Mode) container3.resolve(ClassTokens.of(Mode.class), null, null)).kind.ordinal();
                if (ordinal2 == 0) {
                    return new SimpleStore((Repository) container3.resolve(ClassTokens.of(Repository.class), null, null));
                }
                if (ordinal2 == 1) {
                    // Ordinal 1 resolves five dependencies plus a wrapped view of the Container
                    // itself, each looked up by class token with null extra arguments.
                    return new TargetUriSettingsUserProvider((ProductApiService) container3.resolve(ClassTokens.of(ProductApiService.class), null, null), Helpers.wrap(container3), (Config) container3.resolve(ClassTokens.of(Config.class), null, null), (DomainRepository) container3.resolve(ClassTokens.of(DomainRepository.class), null, null), (LazyDomainQueue) container3.resolve(ClassTokens.of(LazyDomainQueue.class), null, null), (Policy) container3.resolve(ClassTokens.of(Policy.class), null, null));
                }
                WhenBranches.noMatch();
                return null;
            case 19:
                Container container4 = (Container) first;
                // Time-related dependencies come from the Container, so tests can swap Clock and
                // Timer through it.
                return new SubscribeJsActionsUseCase((Clock) container4.resolve(ClassTokens.of(Clock.class), null, null), (Timer) container4.resolve(ClassTokens.of(Timer.class), null, null));
            case 20:
                Container container5 = (Container) first;
                return new DownloadAppUseCase((ProductApiService) container5.resolve(ClassTokens.of(ProductApiService.class), null, null), (LazyDomainQueue) container5.resolve(ClassTokens.of(LazyDomainQueue.class), null, null));
            case 21:
                // Cases 21 to 24, 26 and 27 construct a fresh object on every call and read
                // neither argument; 24 and 26 both yield a new Session.
                return new Holder();
            case 22:
                return new Builder();
            case 23:
                return new Registry();
            case 24:
                return new Session();
            case 25:
                Container container10 = (Container) first;
                return new Adapter((Client) container10.resolve(ClassTokens.of(Client.class), null, null));
            case 26:
                return new Session();
            case 27:
                return new Listener();
            case 28:
                Container container13 = (Container) first;
                // The Config passed in is whatever the Container holds at the time of this call.
                return new DownloadInfo((Config) container13.resolve(ClassTokens.of(Config.class), null, null));
            default:
                // Reached for caseId 29 and for any other unlisted value, choosing between a basic
                // and a full store by the Mode ordinal as in cases 16 and 18.
                Container container14 = (Container) first;
                int ordinal3 = ((Mode) container14.resolve(ClassTokens.of(Mode.class), null, null)).kind.ordinal();
                if (ordinal3 == 0) {
                    return new BasicStore((SettingsSource) container14.resolve(ClassTokens.of(SettingsSource.class), null, null));
                }
                if (ordinal3 == 1) {
                    // The full store also resolves DownloadInfo, which case 28 shows being built
                    // from Config, so the Container must be able to supply it.
                    return new FullStore((SettingsSource) container14.resolve(ClassTokens.of(SettingsSource.class), null, null), (DomainChecker) container14.resolve(ClassTokens.of(DomainChecker.class), null, null), (DownloadInfo) container14.resolve(ClassTokens.of(DownloadInfo.class), null, null), (DomainRepository) container14.resolve(ClassTokens.of(DomainRepository.class), null, null));
                }
                WhenBranches.noMatch();
                return null;
        }
    }
}
