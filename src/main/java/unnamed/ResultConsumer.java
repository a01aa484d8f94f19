/*
 * Handles the Boolean result of storing a user record, depending on kind. Kind 0 logs and reports
 * the record as stored when the result is true, and reports a failure when it is false. Any other
 * kind logs and reports the record as stored whatever the value is.
 */
package unnamed;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;

public final class ResultConsumer implements ValueConsumer {
    public final byte kind;
    public final RegisterContract contract;
    public final TelsaTecUserTabelDO userRecord;

    public ResultConsumer(RegisterContract registerContract, TelsaTecUserTabelDO telsaTecUserTabelDO, byte kind) {
        this.kind = kind;
        this.contract = registerContract;
        this.userRecord = telsaTecUserTabelDO;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        TelsaTecUserTabelDO record = this.userRecord;
        RegisterContract contract = this.contract;
        Boolean b2 = (Boolean) obj;
        switch (b) {
            case 0:
                // A null result fails here before it is unboxed.
                b2.getClass();
                if (b2) {
                    CrashReporter.instance.log("test_", "--------------aws保存成功");
                    contract.onRecordStored(record);
                } else {
                    contract.onStoreFailed();
                }
                break;
            default:
                // Beyond this null check, the value does not affect the outcome.
                b2.getClass();
                CrashReporter.instance.log("test_", "--------------aws修改成功");
                contract.onRecordStored(record);
                break;
        }
    }
}
