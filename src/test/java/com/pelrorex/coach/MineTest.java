package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.AddCampusAct;
import com.pelrorex.coach.activity.CampusManagementAct;
import com.pelrorex.coach.activity.BeginnerGuideAct;
import com.pelrorex.coach.activity.CommonAct;
import com.pelrorex.coach.activity.CustomerAct;
import com.pelrorex.coach.activity.FeedbackAct;
import com.pelrorex.coach.activity.LoginAct;
import com.pelrorex.coach.activity.PendingAct;
import com.pelrorex.coach.activity.ServiceAndHelpAct;
import com.pelrorex.coach.activity.PersonalInformationAct;
import com.pelrorex.coach.activity.SettingAct;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.fragment.MineFragment;
import com.pelrorex.coach.util.MkUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

public class MineTest extends AppTestBase {

    /** Logs in, opens the 我的 tab and returns its view. */
    static View mineTab(MainAct main) {
        // The tab's fragment is only looked up after the tap, so it has been added and has a view
        // by then.
        click(main.getWindow().getDecorView(), R.id.tv_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps a picture slot and answers the picker with a new image file. */
    static void pickImage(Activity screen, View root, int slotId) throws IOException {
        // Permissions are granted before the tap so the slot's permission check finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(root, slotId);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        File image = File.createTempFile("photo", ".png");
        // A few fixed bytes keep the file from being empty.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The answer reuses the recorded picker intent and returns one file Uri through setData.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }


    /**
     * Walks the tree depth-first and appends matches in visiting order. A ListView's own children
     * are not searched. The address dialog's three wheels therefore come back in the order they
     * appear in its layout.
     */
    static List<ListView> listViews(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    static boolean shown(View root, int id) {
        // Only VISIBLE counts: INVISIBLE and GONE both give false. An id the root does not contain
        // throws a NullPointerException.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static CampusManagementAct campuses() {
        MainAct main = loginAsCoach();
        click(mineTab(main), R.id.tv_campus_manage);
        CampusManagementAct campuses = follow(main, CampusManagementAct.class);
        RecyclerView list = campuses.findViewById(R.id.recyclerview);
        // The campus list starts with one seeded venue, id 1; the campus tests build on that row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return campuses;
    }


    /** The class of the screen the tap opened; for CommonAct also the page it loads. */
    static String opened(Activity from, View root, int id) {
        click(root, id);
        Intent next = shadowOf(from).getNextStartedActivity();
        String name = next.getComponent().getShortClassName();
        if (name.endsWith("CommonAct")) {
            CommonAct page = start(CommonAct.class, next);
            WebView web = page.findViewById(R.id.webView);
            return text(page.getWindow().getDecorView(), R.id.tv_title) + " " + shadowOf(web).getLastLoadedUrl();
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Every call logs in afresh, taps one row of the 我的 tab and returns the activity that tap
     * opened.
     */
    static <T extends Activity> T fromMine(Class<T> type, int item) {
        MainAct main = loginAsCoach();
        click(mineTab(main), item);
        return follow(main, type);
    }

    @Test
    public void mineTabShowsTheCoachAndEachItemOpensItsScreen() {
        MainAct main = loginAsCoach();
        View mine = mineTab(main);
        assertEquals("coach01", text(mine, R.id.tv_name));
        assertEquals("13800000010", text(mine, R.id.tv_phone));
        int[] items = {R.id.layout_personal, R.id.tv_campus_manage, R.id.tv_mine_online_service, R.id.tv_mine_setting};
        Class<?>[] screens = {PersonalInformationAct.class, CampusManagementAct.class, CustomerAct.class, SettingAct.class};
        // items and screens are parallel arrays paired by index. Each click consumes its own
        // started intent, so every assertion sees only the intent from its own click.
        for (int i = 0; i < items.length; i++) {
            click(mine, items[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void personalInformationShowsTheCoachSavesTheSignatureAndChangesTheAvatar() throws IOException {
        MainAct main = loginAsCoach();
        click(mineTab(main), R.id.layout_personal);
        PersonalInformationAct me = follow(main, PersonalInformationAct.class);
        View root = me.getWindow().getDecorView();
        // The profile loads asynchronously, so the sex text is the signal that all fields are
        // filled.
        waitUntil(() -> text(root, R.id.tv_sex).equals("性别：男"));
        assertEquals("姓名：王教练", text(root, R.id.tv_name));
        assertEquals("专业：少儿篮球", text(root, R.id.tv_major));

        type(me, R.id.et_signature, "每天进步一点");
        click(root, R.id.tv_save);
        waitUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            // The signature is stored as remark on the coach profile of user 10.
            assertEquals("每天进步一点", server.store().find("coachProfiles", "userId", "10").get("remark").getAsString());
        }

        pickImage(me, root, R.id.layout_head);
        waitUntil(() -> "头像修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        String stored;
        synchronized (server.store()) {
            JsonObject account = server.store().find("accounts", "id", "10");
            stored = account.get("headPicture").getAsString();
        }
        // The 我的 tab heard SetHeadImageEvent and rewrote the stored login
        UserInfo.LoginResultVoBean login = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // The avatar URL in the stored login must equal the account's headPicture on the server.
        assertEquals(stored, login.getHeadPicture());
    }

    @Test
    public void aNewCampusWithTypesAddressAndPhotosJoinsTheList() throws IOException {
        CampusManagementAct campuses = campuses();
        RecyclerView list = campuses.findViewById(R.id.recyclerview);
        click(campuses.getWindow().getDecorView(), R.id.tv_add_campus);
        AddCampusAct add = follow(campuses, AddCampusAct.class);
        View form = add.getWindow().getDecorView();
        waitUntil(() -> field(add, "businessId") != null);

        click(form, R.id.layout_campus_type);
        View typePopup = popup(add, "popupCampusTypeChoose");
        RecyclerView types = typePopup.findViewById(R.id.recyclerview);
        waitUntil(() -> types.getAdapter() != null);
        // Rows 1 and 2 are both selected. Their names are joined with a comma in row order, both
        // on the form and in venueTypeName.
        row(types, 1).performClick();
        row(types, 2).performClick();
        click(typePopup, R.id.tv_sure);
        assertEquals("篮球馆,游泳馆", text(form, R.id.tv_choose_type));

        click(form, R.id.layout_address);
        List<ListView> wheels = listViews(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // performItemClick takes a position and an id, here equal. Positions 3, 0 and 2 on the
        // three wheels pick the address the next assertion expects.
        wheels.get(0).performItemClick(null, 3, 3);
        wheels.get(1).performItemClick(null, 0, 0);
        wheels.get(2).performItemClick(null, 2, 2);
        assertEquals("浙江省杭州市滨江区", text(form, R.id.tv_address));

        pickImage(add, form, R.id.layout_add_campus_thumbnail);
        // Each upload finishes asynchronously, and the slot's delete icon appears only once it is
        // done.
        waitUntil(() -> shown(form, R.id.iv_delete_thumbnail));
        pickImage(add, form, R.id.layout_add_campus_environment_one);
        waitUntil(() -> shown(form, R.id.iv_delete_environment_one));
        pickImage(add, form, R.id.layout_add_campus_environment_two);
        waitUntil(() -> shown(form, R.id.iv_delete_environment_two));
        click(form, R.id.iv_delete_environment_two);
        // Deleting the second environment photo hides its delete icon again.
        waitUntil(() -> !shown(form, R.id.iv_delete_environment_two));

        type(add, R.id.et_campus_name, "滨江校区");
        type(add, R.id.et_contacts, "张老师");
        type(add, R.id.et_contact_number, "13900000001");
        type(add, R.id.et_introduce, "两片室内球场");
        click(form, R.id.tv_sure);
        waitUntil(add::isFinishing);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("滨江校区", text(row(list, 1), R.id.tv_title));
        // A newly added campus is listed as not enabled.
        assertEquals("未启用", text(row(list, 1), R.id.tv_type));
        synchronized (server.store()) {
            JsonObject venue = server.store().find("venues", "venueName", "滨江校区");
            assertEquals("篮球馆,游泳馆", venue.get("venueTypeName").getAsString());
            assertEquals("浙江省杭州市滨江区", venue.get("provincesName").getAsString());
            // JsonElement.equals compares the two values, so a file row without businessId gives
            // null and never matches.
            assertEquals(1, server.store().where("files",
                    f -> venue.get("businessId").equals(f.get("businessId"))).size());
        }
    }

    @Test
    public void theCampusPopupDisablesACampusAndOpensItForEditing() {
        synchronized (server.store()) {
            // Contact, phone and cover are set on venue 1 before the screen loads, so the edit
            // form has them to prefill.
            JsonObject venue = server.store().find("venues", "venueId", "1");
            venue.addProperty("venuePrincipalUser", "王老师");
            venue.addProperty("venuePhone", "13900000002");
            venue.addProperty("venueSurfacePlot", "https://oss.invalid/files/1/cover.png");
        }
        CampusManagementAct campuses = campuses();
        RecyclerView list = campuses.findViewById(R.id.recyclerview);
        row(list, 0).performClick();
        View menu = popup(campuses, "popupCampus");
        // The popup's label shows the action for the campus's current state; after disabling, the
        // row shows the not-enabled type.
        assertEquals("停用校区", text(menu, R.id.tv_operate_campus));
        click(menu, R.id.tv_operate_campus);
        waitUntil(() -> text(row(list, 0), R.id.tv_type).equals("未启用"));

        row(list, 0).performClick();
        click(popup(campuses, "popupCampus"), R.id.tv_edit_campus);
        AddCampusAct edit = follow(campuses, AddCampusAct.class);
        // The form is prefilled from the server, so the test waits for the venue name before
        // typing over it.
        waitUntil(() -> text(edit.getWindow().getDecorView(), R.id.et_campus_name).equals("星河体育馆"));
        type(edit, R.id.et_campus_name, "星河体育馆东区");
        click(edit.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil(edit::isFinishing);
        waitUntil(() -> text(row(list, 0), R.id.tv_title).equals("星河体育馆东区"));
    }

    @Test
    public void onlineServiceShowsTheConfiguredPhoneAndDialsIt() {
        CustomerAct service = fromMine(CustomerAct.class, R.id.tv_mine_online_service);
        View root = service.getWindow().getDecorView();
        // The service number is loaded, not fixed in the layout, hence the wait. The call button
        // then dials the same number.
        waitUntil(() -> text(root, R.id.tv_phone).equals("客服电话：400000000"));
        click(root, R.id.tv_call);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400000000", dial.getDataString());
    }

    @Test
    public void settingsClearTheCacheOpenTheirPagesAndSignOutToLogin() throws IOException {
        // 2048 bytes in the cache directory should be displayed as 2048 / 1024 = "2.00KB".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache").toPath(), new byte[2048]);
        SettingAct setting = fromMine(SettingAct.class, R.id.tv_mine_setting);
        View root = setting.getWindow().getDecorView();
        assertEquals("2.00KB", text(root, R.id.tv_cache_size));
        click(root, R.id.layout_clear_cache);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the clear after the dialog's confirm; afterwards both the label and the
        // directory are empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0K", text(root, R.id.tv_cache_size));
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);

        assertEquals("PendingAct", opened(setting, root, R.id.tv_new_notice));
        assertEquals("ServiceAndHelpAct", opened(setting, root, R.id.tv_help_and_feedback));
        assertEquals("服务协议 file:///android_asset/service_agreement.html", opened(setting, root, R.id.tv_service_agreement));
        assertEquals("隐私政策 file:///android_asset/privacy_policy.html", opened(setting, root, R.id.tv_privacy_policy));
        assertEquals("关于我们 file:///android_asset/about_us.html", opened(setting, root, R.id.layout_about_us));

        click(root, R.id.tv_sign_out);
        // Signing out asks for confirmation in a popup read through the activity's popupLoginOut
        // field.
        click(popup(setting, "popupLoginOut"), R.id.tv_sure);
        follow(setting, LoginAct.class);
        assertTrue(setting.isFinishing());
        // Sign-out clears the stored token and login, and sets the IS_FIRST flag to false.
        assertNull(MkUtils.decodeString(MKParameter.TOKEN));
        assertNull(MkUtils.decodeLoginParcelable(MKParameter.LOGIN));
        assertFalse(MkUtils.decodeBoolean(MKParameter.IS_FIRST));
    }

    @Test
    public void helpOpensManualGuideAndVideoAndDialsUs() {
        SettingAct setting = fromMine(SettingAct.class, R.id.tv_mine_setting);
        click(setting.getWindow().getDecorView(), R.id.tv_help_and_feedback);
        ServiceAndHelpAct help = follow(setting, ServiceAndHelpAct.class);
        View root = help.getWindow().getDecorView();
        assertEquals("帮助手册 file:///android_asset/help_manual.html", opened(help, root, R.id.tv_help_manual));
        assertEquals("视频讲解 file:///android_asset/video_explanation.html", opened(help, root, R.id.tv_video_explanation));
        assertEquals("FeedbackAct", opened(help, root, R.id.tv_feedback));

        click(root, R.id.tv_new_guide);
        BeginnerGuideAct guide = follow(help, BeginnerGuideAct.class);
        Banner banner = guide.findViewById(R.id.banner);
        // The guide has four pages. Page 3 is laid out first so its view holder exists, and
        // tapping the last page closes the guide.
        assertEquals(4, banner.getAdapter().getItemCount());
        banner.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(guide.isFinishing());

        // CALL_PHONE is granted before contact-us so the permission check finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root, R.id.layout_contact_us);
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400000000", dial.getDataString());
    }

    @Test
    public void feedbackChecksThePhoneUploadsOneImageAndIsStored() throws IOException {
        SettingAct setting = fromMine(SettingAct.class, R.id.tv_mine_setting);
        click(setting.getWindow().getDecorView(), R.id.tv_help_and_feedback);
        ServiceAndHelpAct help = follow(setting, ServiceAndHelpAct.class);
        click(help.getWindow().getDecorView(), R.id.tv_feedback);
        FeedbackAct feedback = follow(help, FeedbackAct.class);
        View root = feedback.getWindow().getDecorView();

        // one character typed past the 100 limit is dropped, the cursor stays at the end
        EditText problems = root.findViewById(R.id.et_problems_and_needs);
        // The field holds at most 100 characters: appending one more leaves the text unchanged and
        // the cursor at position 100.
        String full = "练".repeat(100);
        problems.setText(full);
        problems.setSelection(100);
        problems.getText().append("多");
        assertEquals(full, problems.getText().toString());
        assertEquals(100, problems.getSelectionStart());

        type(feedback, R.id.et_problems_and_needs, "课表页面希望能按周查看");
        // The counter shows typed characters over the limit; the text entered has 11 characters,
        // so it reads "11/100".
        assertEquals("11/100", text(root, R.id.tv_editStatus));
        // A seven-digit number fails the phone check and blocks submission before any upload.
        type(feedback, R.id.et_phone, "1380000");
        click(root, R.id.tv_sure);
        assertEquals("请填写正确的手机号！", ShadowToast.getTextOfLatestToast());

        pickImage(feedback, root, R.id.layout_upload_img);
        // Once the single image is uploaded its cover shows and the upload slot is hidden, so no
        // second image can be added.
        waitUntil(() -> shown(root, R.id.layout_cover));
        assertFalse(shown(root, R.id.layout_upload_img));
        type(feedback, R.id.et_phone, "13800000010");
        click(root, R.id.tv_sure);
        waitUntil(feedback::isFinishing);
        assertEquals("添加反馈成功！", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // Row 0 is read because the feedbacks table is expected to hold only this submission.
            JsonObject stored = server.store().table("feedbacks").get(0);
            assertEquals("课表页面希望能按周查看", stored.get("feedbackContent").getAsString());
            assertEquals("13800000010", stored.get("contactPhone").getAsString());
            assertTrue(stored.get("disposeFile").getAsString().endsWith(".png"));
        }
    }
}
