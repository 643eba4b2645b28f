package unnamed;

/**
 * Four PairRecords kept in the order given; none is checked for null.
 */
public final class GroupRecord {
    public final PairRecord first;
    public final PairRecord second;
    public final PairRecord third;
    public final PairRecord fourth;

    public GroupRecord(PairRecord first, PairRecord second, PairRecord third, PairRecord fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
