package z3;

import K7.q_2;

public final class b_2 extends g_2 {
    public final long nextRequestWaitMillis;
    public final g_2.a_2 status;

    public b_2(g_2.a_2 status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long a() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final g_2.a_2 b() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) obj;
        // Equal to any g_2 with an equal status and the same wait time, whatever its class.
        if (!this.status.equals(other.b()) || this.nextRequestWaitMillis != other.a()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by XORing its halves. For example, 1L << 32 folds to
        // 1.
        return hashCode ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        return q_2.b(sb, this.nextRequestWaitMillis, "}");
    }
}
