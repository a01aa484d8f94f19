/*
 * Wraps calls into the faceunity native library with log lines on the "KIT_SDKController" tag. The
 * parameter setters log before the call and log the native result code after it. They return
 * nothing, so callers never see that result. checkError turns the SDK's current system error code
 * into a log entry with the SDK's own error string and a message from a static table.
 */
package unnamed;

import com.faceunity.wrapper.faceunity;

import java.util.Arrays;

public abstract class FaceunityUtils {
    /**
     * Static table from SDK system error codes to fixed messages. The static initializer fills it
     * once with codes 1 to 22, 256 and 512.
     */
    public static final BeautyConfigMap ERROR_MESSAGES;

    public static void checkError() {
        int code = faceunity.fuGetSystemError();
        // Zero means no error, and nothing is logged.
        if (code != 0) {
            CurveUtils.logDebug("KIT_SDKController", "fuGetSystemError   code:" + code + "   error:" + faceunity.fuGetSystemErrorString(code) + "   message:" + ERROR_MESSAGES.get(code));
        }
    }

    public static void setItemParamDouble(int itemHandle, String key, double value) {
        // A null key fails fast, before any logging or native call; each of the three setters has
        // the same check.
        if (key == null) {
            throw new NullPointerException();
        }
        CurveUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item: " + itemHandle + "    name:" + key + "   value:" + value);
        // The native result code only goes into the debug log line below and is not returned.
        int result = faceunity.fuItemSetParam(itemHandle, key, value);
        CurveUtils.logDebug("KIT_SDKController", "fuItemSetParam   item: " + itemHandle + "    name:" + key + "   value:" + value + "    res:" + result);
    }

    public static void setItemParamString(int itemHandle, String key, String value) {
        if (key == null) {
            throw new NullPointerException();
        }
        CurveUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item:" + itemHandle + "    name:" + key + "   value:" + value);
        int result = faceunity.fuItemSetParam(itemHandle, key, value);
        CurveUtils.logDebug("KIT_SDKController", "fuItemSetParam   item:" + itemHandle + "    name:" + key + "   value:" + value + "    res:" + result);
    }

    public static void setItemParamArrayDouble(int itemHandle, String key, double[] value) {
        if (key == null) {
            throw new NullPointerException();
        }
        // Arrays.toString renders the values for the log, for example [0.5, 1.0]; a null array
        // logs as null.
        CurveUtils.logVerbose("KIT_SDKController", "fuItemSetParam   item: " + itemHandle + "    name:" + key + "   value:" + Arrays.toString(value));
        int result = faceunity.fuItemSetParam(itemHandle, key, value);
        CurveUtils.logDebug("KIT_SDKController", "fuItemSetParam   item: " + itemHandle + "    name:" + key + "   value:" + Arrays.toString(value) + "    res:" + result);
    }

    public static void setDefaultRotationMode(int rotationMode) {
        // The log remark multiplies the mode by 90, so mode 3 appears as 270.
        CurveUtils.logVerbose("KIT_SDKController", "fuSetDefaultRotationMode  rotationMode:" + rotationMode + "   remark:" + (rotationMode * 90) + "度");
        faceunity.fuSetDefaultRotationMode(rotationMode);
    }

    static {
        BeautyConfigMap hashMap = new BeautyConfigMap((byte) 4);
        ERROR_MESSAGES = hashMap;
        hashMap.put(1, "随机种子生成失败");
        ERROR_MESSAGES.put(2, "机构证书解析失败");
        ERROR_MESSAGES.put(3, "鉴权服务器连接失败");
        ERROR_MESSAGES.put(4, "加密连接配置失败");
        ERROR_MESSAGES.put(5, "客户证书解析失败");
        ERROR_MESSAGES.put(6, "客户密钥解析失败");
        ERROR_MESSAGES.put(7, "建立加密连接失败");
        ERROR_MESSAGES.put(8, "设置鉴权服务器地址失败");
        ERROR_MESSAGES.put(9, "加密连接握手失败");
        ERROR_MESSAGES.put(10, "加密连接验证失败");
        ERROR_MESSAGES.put(11, "请求发送失败");
        ERROR_MESSAGES.put(12, "响应接收失败");
        ERROR_MESSAGES.put(13, "异常鉴权响应");
        ERROR_MESSAGES.put(14, "证书权限信息不完整");
        ERROR_MESSAGES.put(15, "鉴权功能未初始化");
        ERROR_MESSAGES.put(16, "创建鉴权线程失败");
        ERROR_MESSAGES.put(17, "鉴权数据被拒绝");
        ERROR_MESSAGES.put(18, "无鉴权数据");
        ERROR_MESSAGES.put(19, "异常鉴权数据");
        ERROR_MESSAGES.put(20, "证书过期");
        ERROR_MESSAGES.put(21, "无效证书");
        ERROR_MESSAGES.put(22, "系统数据解析失败");
        ERROR_MESSAGES.put(256, "加载了非正式道具包（debug版道具）");
        ERROR_MESSAGES.put(512, "运行平台被证书禁止");
    }
}
