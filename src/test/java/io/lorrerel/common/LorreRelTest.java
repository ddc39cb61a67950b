package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import io.lorrerel.server.LorreRelServer;
import io.lorrerel.unity.plugin.LorreRelSDK;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LorreRelTest {
    private LorreRelServer server;
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("lorrerel");
        Files.copy(Paths.get("stubs/data/project.json"), data.resolve("project.json"), StandardCopyOption.REPLACE_EXISTING);
        server = new LorreRelServer(data);
        server.start();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        LorreRelSDK.SDK.init();
        await(() -> LorreRel.getInstance().isReady());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String checkAppStatus() throws InterruptedException {
        final AtomicReference<String> result = new AtomicReference<>();
        LorreRel.getInstance().checkAppStatus(new LorreRelAppStatusResultListener() {
            public void onMainternance(LorreRelAppStatus status) { result.set(status.toJSONString()); }
            public void onNeedUpdate(LorreRelAppStatus status) { result.set(status.toJSONString()); }
            public void onSuccess() { result.set("success"); }
            public void onFailure(LorreRelError error) { result.set(error.toJSONString()); }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    private void edit(String from, String to) throws Exception {
        Path file = data.resolve("project.json");
        Files.write(file, new String(Files.readAllBytes(file)).replace(from, to).getBytes());
    }

    @Test
    public void initLoadsTheProjectOfTheResourceAndItsInfo() {
        assertEquals("sample", LorreRel.getInstance().getProjectId());
        assertEquals("50", LorreRel.getInstance().getConfig("max_level"));
        assertEquals("", LorreRel.getInstance().getConfig("absent"));
        assertEquals("on", LorreRel.getInstance().getConfigs().optString("event_banner"));
        assertEquals("127.0.0.1", LorreRel.getInstance().getRemoteIP());
        assertTrue(LorreRel.getInstance().isSandbox());
        assertEquals(LorreRel.getInstance().getFCMToken(), LorreRel.getInstance().getFCMToken());
    }

    @Test
    public void checkAppStatusTellsNormalMaintenanceAndUpdateApart() throws Exception {
        assertEquals("success", checkAppStatus());
        edit("\"store_id\": \"none\"", "\"store_id\": \"one\"");
        String update = checkAppStatus();
        assertTrue(update, update.contains("\"type\":\"needupdate\"") && update.contains("\"updateAppVersionCode\":2"));
        edit("\"one\": \"off\"", "\"one\": \"on\"");
        String maintenance = checkAppStatus();
        assertTrue(maintenance, maintenance.contains("\"type\":\"maintenance\"") && maintenance.contains("\"startedAt\":1798761600000"));
    }

    @Test
    public void anUnknownProjectIsAServerError() throws Exception {
        edit("\"sample\":", "\"other\":");
        assertEquals("{\"code\":404,\"message\":\"Unknown project: sample\"}", checkAppStatus());
    }
}
