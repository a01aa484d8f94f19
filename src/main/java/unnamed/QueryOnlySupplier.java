package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryOnlySupplier implements Function0 {
    public final byte $index;
    public final MultiTypeHolder holder;
    public final String name;

    public QueryOnlySupplier(MultiTypeHolder multiTypeHolder, String str, byte i) {
        this.$index = i;
        this.holder = multiTypeHolder;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        byte r2 = this.$index;
        String str = this.name;
        MultiTypeHolder multiTypeHolder = this.holder;
        switch (r2) {
            case 0:
                // resolve runs on every invoke, and the supplier keeps no connection itself.
                SqlConnection sqlConnection = multiTypeHolder.resolve(str);
                SqlUtil.execute(sqlConnection, "PRAGMA query_only = 1");
                return sqlConnection;
            default:
                return multiTypeHolder.resolve(str);
        }
    }
}
