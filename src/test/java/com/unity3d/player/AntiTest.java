/*
 * Checks what Anti's calls send to Unity by reading back the lines UnityPlayer logs under tag
 * Unity.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AntiTest {

    private static String unity() {
        // Joins the messages in order and strips the receiver prefix:
        // "AntiAddictionController.didReceiveIDCardState(x)" becomes "IDCardState(x)".
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.joining("\n"))
                .replace("AntiAddictionController.didReceive", "");
    }

    @Test
    public void statusAndIdentificationReachUnity() {
        Anti.judgeUserStatus();
        Anti.judgeUserIdentification("p1", "t1");
        Anti.judgeUserStatus();
        // Status reports false before identification and true once p1 has been identified.
        assertEquals("DeviceAntiAddictionState({\"identified\":false})\n"
                + "IDCardState({\"playerId\":\"p1\",\"identified\":true})\n"
                + "DeviceAntiAddictionState({\"identified\":true})", unity());
    }

    @Test
    public void anEmptyPlayerIdIsAnErrorForUnityAndTheLog() {
        Anti.judgeUserIdentification("", "t1");
        // The error reaches Unity as IDCardState with code 1001 and the message, and the same
        // details are logged under tag anti.
        assertEquals("IDCardState(实名认证,1001,playerId is empty)", unity());
        assertEquals("实名认证请求异常，\n错误码：1001\n错误信息：playerId is empty", ShadowLog.getLogsForTag("anti").get(0).msg);
    }
}
