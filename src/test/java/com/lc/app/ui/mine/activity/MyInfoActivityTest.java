/*
 * Covers the profile screen reached from the Mine tab's avatar. It replaces the avatar with a
 * cropped gallery image, renames the member through the nickname screen and copies the invite
 * code. It also refuses nicknames of the wrong length. Results are read from the seeded user's
 * server record, and the uploaded avatar's bytes are compared with the file the gallery result
 * pointed at.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class MyInfoActivityTest extends MineTest {

    /**
     * Waits until the nickname has loaded, so callers get a filled screen.
     */
    private MyInfoActivity openInfo() throws Exception {
        MainActivity main = openMine();
        MyInfoActivity info = open(main, main.findViewById(R.id.mine_avatar_cv), MyInfoActivity.class);
        waitFor(() -> info.tvNickname.getText().length() > 0);
        return info;
    }

    /** A cropped gallery image becomes the avatar, the nickname changes, the invite code is copied. */
    @Test
    public void changesAvatarAndNicknameAndCopiesInviteCode() throws Exception {
        MyInfoActivity info = openInfo();
        // The record is read only after each step, so it shows what the server stored by then.
        JsonObject me = seedUser();

        // The avatar row opens a choice dialog, and its gallery entry must start the picture
        // selector for a result.
        info.settingHeadLl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery hands back the cropped image it made.
        File png = new File(info.getCacheDir(), "crop.png");
        // Writes a real 8x8 PNG into the cache dir, so the upload has known bytes to compare.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every path in the result points at the same file. Whichever path the screen reads for a
        // cropped image, it gets these bytes.
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCut(true);
        media.setCutPath(png.getPath());
        media.setAndroidQToPath(png.getPath());
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "头像修改成功".equals(lastToast()));
        String avatar = me.get("avatar").getAsString();
        // The stored avatar is a URL under the server's uploads folder, and the file behind it
        // holds exactly the PNG's bytes.
        assertTrue(avatar.startsWith(server.baseUrl() + "/uploads/"));
        assertArrayEquals(Files.readAllBytes(png.toPath()),
                uploaded(avatar));

        ChangeNickNameActivity nick = open(info, info.settingNicknameLl, ChangeNickNameActivity.class);
        assertEquals("林小店", nick.updateNickname.getText().toString());
        nick.updateNickname.setText("林小店新昵称");
        nick.nicknameConfirm.performClick();
        // A valid name closes the nickname screen once the server has answered.
        waitFor(nick::isFinishing);
        assertEquals("林小店新昵称", me.get("nickname").getAsString());

        info.myinfo_copy_code.performClick();
        ClipboardManager clip = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The bare invite code goes to the clipboard, not the link the invitation page copies.
        assertEquals("LC0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }

    /** A nickname must have 4 to 16 characters; others are refused before anything is sent. */
    @Test
    public void refusesNicknameOutsideFourToSixteen() throws Exception {
        MyInfoActivity info = openInfo();
        ChangeNickNameActivity nick = open(info, info.settingNicknameLl, ChangeNickNameActivity.class);
        // Three characters, one short of the minimum of 4.
        nick.updateNickname.setText("林小店");
        nick.nicknameConfirm.performClick();
        assertEquals("最少4个字符", lastToast());
        // Seventeen characters, one past the maximum of 16.
        nick.updateNickname.setText("一二三四五六七八九十一二三四五六七");
        nick.nicknameConfirm.performClick();
        assertEquals("最多16个字符", lastToast());
        // An always-true wait lets pending work run before the checks that nothing closed and
        // nothing was sent.
        waitFor(() -> true);
        assertFalse(nick.isFinishing());
        assertFalse("nickname".equals(server.lastRequest.endpoint));
        // The seeded nickname is unchanged on the server.
        assertEquals("林小店", seedUser().get("nickname").getAsString());
    }
}
