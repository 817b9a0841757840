/*
 * Mutable holder of six public long fields with no behaviour.
 */
package app.measurement;

public final class TimingSnapshot {

    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;
    public long valueE;
    public long valueF;

}
