/*
 * Exercises the coach's shop and wallet screens against the in-test server. Products are listed,
 * toggled, edited, added and deleted, and orders are filtered and one is opened. On the wallet
 * side, bank cards are added, a withdrawal is made, bills are read by month and type, and bad
 * withdrawals are refused. Each test opens a screen by route code and acts on it through views,
 * popups and dialogs. It then checks both the screen text and the rows in the server store,
 * sometimes after seeding extra rows to set up a case. The view-tree search at the end locates
 * widgets that have no id, such as a dialog's DatePicker.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrorex.coach.activity.AddBankCardNumberAct;
import com.pelrorex.coach.activity.AddProductAct;
import com.pelrorex.coach.activity.BalanceWithdrawalAct;
import com.pelrorex.coach.activity.BankCardListAct;
import com.pelrorex.coach.activity.ChooseJumpAct;
import com.pelrorex.coach.activity.IncomeAndExpenditureDetailsAct;
import com.pelrorex.coach.activity.OrderDetailsAct;
import com.pelrorex.coach.activity.OrderManagementAct;
import com.pelrorex.coach.activity.ProductListAct;
import com.pelrorex.coach.activity.SuccessfulApplicationAct;
import com.pelrorex.coach.activity.WalletAct;
import com.pelrorex.coach.server.Store;
import com.pelrorex.coach.util.JumpActUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

/** Products, orders and wallet. */
public class ShopTest extends AppTestBase {

    static RecyclerView list(View root) {
        // Every list screen here uses the same recyclerview id, so this one lookup serves them
        // all.
        return root.findViewById(R.id.recyclerview);
    }

    static List<JsonObject> rows(Store store, String table) {
        // The store's monitor is held only while the table is fetched; callers read from or add to
        // the returned list after it is released.
        synchronized (store) {
            return store.table(table);
        }
    }

    @Test
    public void productListPutsAProductOnlineAndDeletesOneAfterTheConfirm() {
        ProductListAct products = open("AN-SHANGPINGUANLI", ProductListAct.class);
        // Two products are seeded; the first is the trial course.
        waitUntil(() -> count(root(products), R.id.recyclerview) == 2);
        assertEquals("2", text(root(products), R.id.tv_course_num));
        View first = row(list(root(products)), 0);
        assertEquals("体适能体验课", text(first, R.id.tv_product_name));
        assertEquals("下线", text(first, R.id.tv_online_type));

        // One click flips the row's label, and the store records shopOnline "1" for shop 702,
        // which ties the first row to that shop.
        click(first, R.id.tv_online_type);
        waitUntil(() -> "上线".equals(text(row(list(root(products)), 0), R.id.tv_online_type)));
        assertEquals("1", server.store().find("shops", "shopId", "702").get("shopOnline").getAsString());

        // Tapping a row body opens the edit screen with the stored title, venue and trial flag
        // filled in.
        row(list(root(products)), 1).performClick();
        AddProductAct edit = follow(products, AddProductAct.class);
        assertEquals("编辑商品", text(root(edit), R.id.tv_title));
        assertEquals("少儿篮球季卡", text(root(edit), R.id.et_product_title));
        assertEquals("星河体育馆", text(root(edit), R.id.tv_venue_name));
        assertEquals("否", text(root(edit), R.id.tv_is_experience_class));

        // The delete icon on the second row raises a dialog; pressing its positive button removes
        // that product, which leaves only shop 702.
        click(row(list(root(products)), 1), R.id.iv_delete);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> count(root(products), R.id.recyclerview) == 1);
        assertEquals(1, rows(server.store(), "shops").size());
        assertEquals("702", rows(server.store(), "shops").get(0).get("shopId").getAsString());
    }

    @Test
    public void addProductSavesCampusPricesTrialFlagWeekdaysAndCover() throws IOException {
        ProductListAct products = open("AN-SHANGPINGUANLI", ProductListAct.class);
        click(root(products), R.id.img_product_add);
        AddProductAct add = follow(products, AddProductAct.class);
        View form = root(add);
        assertEquals("添加商品", text(form, R.id.tv_title));
        type(add, R.id.et_product_title, "花样跳绳月卡");
        type(add, R.id.et_original_course_price, "800");
        type(add, R.id.et_member_price, "680");
        type(add, R.id.et_class_hours, "8");
        type(add, R.id.et_minute, "50");

        click(form, R.id.layout_is_experience_class);
        // Row 0 of the trial popup shows 是 on the form, and the store saves it as isTrialClass
        // "2".
        row(list(popup(add, "popupChooseTrial")), 0).performClick();
        assertEquals("是", text(form, R.id.tv_is_experience_class));

        click(form, R.id.tv_schedule_time);
        View weekdays = popup(add, "popupCurriculumTimeChoose");
        // Rows 1 and 4 of the weekday popup end up joined by a comma, both on the form and in the
        // saved curriculumTime.
        row(list(weekdays), 1).performClick();
        row(list(weekdays), 4).performClick();
        click(weekdays, R.id.tv_sure);
        assertEquals("星期二,星期五", text(form, R.id.tv_schedule_time));

        click(form, R.id.layout_available_campuses);
        ChooseJumpAct campuses = follow(add, ChooseJumpAct.class);
        // The campus chooser lists one venue, whose id 1 becomes the saved venueId.
        waitUntil(() -> count(root(campuses), R.id.recyclerview) == 1);
        row(list(root(campuses)), 0).performClick();
        click(root(campuses), R.id.tv_sure);
        assertEquals("星河体育馆", text(form, R.id.tv_venue_name));

        // With these permissions granted, the cover tap is expected to start an activity for a
        // result, which the next line picks up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(form, R.id.iv_cover);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        File image = File.createTempFile("cover", ".png");
        // The file holds only the first four bytes of the PNG signature; it is handed back by uri
        // as the picker's result.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The cover is handled after the result arrives, so the test waits until the activity's
        // shopMainGraph field is set.
        waitUntil(() -> field(add, "shopMainGraph") != null);

        click(form, R.id.tv_sure);
        waitUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().find("shops", "shopName", "花样跳绳月卡");
        assertEquals("1", saved.get("venueId").getAsString());
        assertEquals("680", saved.get("shopDiscountPrice").getAsString());
        assertEquals("2", saved.get("isTrialClass").getAsString());
        assertEquals("星期二,星期五", saved.get("curriculumTime").getAsString());
        // The cover saved on the shop must equal the imageUrl of the first row in the files table.
        assertEquals(rows(server.store(), "files").get(0).get("imageUrl").getAsString(),
                saved.get("shopMainGraph").getAsString());
        // "10" is the same id used as cardHolderId and withdrawalPeopleId in the rows seeded
        // further down.
        assertEquals("10", saved.get("issuerId").getAsString());
    }

    @Test
    public void ordersFilterByStatusAndTypeAndOpenTheirDetails() {
        OrderManagementAct orders = open("AN-DINGDANGUANLI", OrderManagementAct.class);
        // Three orders are seeded. The first is paid in money, so its money block shows and its
        // points block is gone.
        waitUntil(() -> count(root(orders), R.id.recyclerview) == 3);
        View first = row(list(root(orders)), 0);
        assertEquals("少儿篮球季卡", text(first, R.id.tv_shop_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_money).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.layout_integral).getVisibility());

        first.performClick();
        OrderDetailsAct details = follow(orders, OrderDetailsAct.class);
        // Waits on the order number, since the details are filled in after the screen opens.
        waitUntil(() -> "SO0000801".equals(text(root(details), R.id.tv_order_num)));
        assertEquals("微信", text(root(details), R.id.tv_pay_type));
        assertEquals("提供服装", text(root(details), R.id.tv_service));
        assertEquals("￥1200.00", text(root(details), R.id.tv_total_price));

        click(root(orders), R.id.tv_choose_order_status);
        // Row 4 of the status popup narrows the list to 2 orders. Row 2 of the type popup then
        // leaves only the points order, worth 150.
        row(list(popup(orders, "popupChooseStatus")), 4).performClick();
        waitUntil(() -> count(root(orders), R.id.recyclerview) == 2);
        assertEquals("已核销", text(root(orders), R.id.tv_choose_order_status));
        click(root(orders), R.id.tv_choose_order_type);
        row(list(popup(orders, "popupChooseType")), 2).performClick();
        waitUntil(() -> count(root(orders), R.id.recyclerview) == 1);
        View points = row(list(root(orders)), 0);
        assertEquals("篮球训练服", text(points, R.id.tv_shop_name));
        assertEquals(View.VISIBLE, points.findViewById(R.id.layout_integral).getVisibility());
        assertEquals("150", text(points, R.id.tv_integral));
    }

    /** On the bank-card list: adds a card and waits until the list has reloaded to n cards. */
    private static void addCard(BankCardListAct cards, String number, int n) {
        // Each call waits for the add screen to finish and for the list to reach n, so a following
        // call starts from a settled list.
        click(root(cards), R.id.tv_add_bank_card);
        AddBankCardNumberAct add = follow(cards, AddBankCardNumberAct.class);
        type(add, R.id.et_card_holder_name, "王教练");
        type(add, R.id.et_id_card, "330100199001010010");
        type(add, R.id.et_bankcard_no, number);
        type(add, R.id.et_phone, "13800000010");
        click(root(add), R.id.tv_sure);
        waitUntil(add::isFinishing);
        waitUntil(() -> count(root(cards), R.id.recyclerview) == n);
    }

    @Test
    public void walletWithdrawsToAChosenCardAndRefreshes() {
        WalletAct wallet = open("AN-QIANBAO", WalletAct.class);
        waitUntil(() -> "1800.00".equals(text(root(wallet), R.id.tv_balance)));
        assertEquals("0.00", text(root(wallet), R.id.tv_account_frozen));

        click(root(wallet), R.id.tv_withdrawal);
        BalanceWithdrawalAct noCard = follow(wallet, BalanceWithdrawalAct.class);
        // With no card stored, the withdraw screen shows the no-card prompt, and its card picker
        // leads to the add-card screen; that screen is closed to return to the wallet.
        waitUntil(() -> text(root(noCard), R.id.tv_bank_card).startsWith("暂无银行卡"));
        click(root(noCard), R.id.layout_choose_card);
        follow(noCard, AddBankCardNumberAct.class);
        noCard.finish();

        click(root(wallet), R.id.tv_bank_card_list);
        BankCardListAct cards = follow(wallet, BankCardListAct.class);
        addCard(cards, "6222021234567890", 1);
        addCard(cards, "6217001234560008", 2);
        View second = row(list(root(cards)), 1);
        assertEquals("建设银行", text(second, R.id.tv_bank_card_name));
        // Only the last four digits of the card number are shown.
        assertEquals("0008", text(second, R.id.tv_card_num));

        click(root(wallet), R.id.tv_withdrawal);
        BalanceWithdrawalAct withdraw = follow(wallet, BalanceWithdrawalAct.class);
        // The screen preselects the first card added, labelled by bank and last four digits.
        waitUntil(() -> "工商银行（7890）".equals(text(root(withdraw), R.id.tv_bank_card)));
        click(root(withdraw), R.id.layout_choose_card);
        row(list(popup(withdraw, "popupBankCardChoose")), 1).performClick();
        assertEquals("建设银行（0008）", text(root(withdraw), R.id.tv_bank_card));
        // A lone dot is refused with a toast that is asserted without any wait.
        type(withdraw, R.id.et_balance, ".");
        click(root(withdraw), R.id.tv_sure);
        assertEquals("请填写正确的提现金额！", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_balance, "500");
        click(root(withdraw), R.id.tv_sure);
        waitUntil(withdraw::isFinishing);
        follow(withdraw, SuccessfulApplicationAct.class);
        // 500 moves from balance to frozen: 1800.00 - 500 = 1300.00 available and 500.00 frozen.
        // The record names the card picked in the popup.
        waitUntil(() -> "1300.00".equals(text(root(wallet), R.id.tv_balance)));
        assertEquals("500.00", text(root(wallet), R.id.tv_account_frozen));
        JsonObject record = rows(server.store(), "withdrawRecords").get(0);
        assertEquals("6217001234560008", record.get("withdrawAccount").getAsString());
        assertEquals("500.00", record.get("withdrawMoney").getAsString());
    }

    @Test
    public void billsListIncomeAndWithdrawalsByMonthAndType() {
        // Dating the seeded withdrawal last month lets the month filter separate it from the
        // income.
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        JsonObject w = new JsonObject();
        w.addProperty("withdrawId", "990");
        w.addProperty("withdrawalPeopleId", "10");
        w.addProperty("withdrawMoney", "200.00");
        w.addProperty("withdrawAccount", "6222021234567890");
        w.addProperty("withdrawStatus", "1");
        w.addProperty("createTime", lastMonth + " 10:00:00");
        rows(server.store(), "withdrawRecords").add(w);

        WalletAct wallet = open("AN-QIANBAO", WalletAct.class);
        // The seeded 200.00 is taken off the balance: 1800.00 - 200.00 = 1600.00.
        waitUntil(() -> "1600.00".equals(text(root(wallet), R.id.tv_balance)));
        click(root(wallet), R.id.tv_income_details);
        IncomeAndExpenditureDetailsAct bills = follow(wallet, IncomeAndExpenditureDetailsAct.class);
        // Before any filter, the bills show three rows, 1800.00 in and the seeded 200.00 out.
        waitUntil(() -> count(root(bills), R.id.recyclerview) == 3);
        assertEquals("1800.00", text(root(bills), R.id.tv_income));
        assertEquals("200.00", text(root(bills), R.id.tv_expenditure));

        click(root(bills), R.id.tv_time);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from 0, so the month value is lowered by one; the label then
        // shows only year and month.
        date.updateDate(lastMonth.getYear(), lastMonth.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> count(root(bills), R.id.recyclerview) == 1);
        assertEquals(lastMonth.toString().substring(0, 7), text(root(bills), R.id.tv_time));
        // Last month holds only the withdrawal, so one row and no income.
        assertEquals("0.00", text(root(bills), R.id.tv_income));

        // each choice waits for what only its own reply shows
        click(root(bills), R.id.tv_right);
        row(list(popup(bills, "popupChooseType")), 3).performClick(); // 线下录入: none that month
        waitUntil(() -> count(root(bills), R.id.recyclerview) == 0);
        assertEquals("0.00", text(root(bills), R.id.tv_expenditure));
        click(root(bills), R.id.tv_right);
        row(list(popup(bills, "popupChooseType")), 1).performClick();
        // Waiting on the label first makes the row check that follows read the list filtered by
        // 提现, not the earlier empty one.
        waitUntil(() -> "提现".equals(text(root(bills), R.id.tv_right)));
        waitUntil(() -> count(root(bills), R.id.recyclerview) == 1
                && "-200.00".equals(text(row(list(root(bills)), 0), R.id.tv_message)));
    }

    @Test
    public void aWithdrawalAboveTheBalanceOrWithMoreThanTwoDecimalsIsRefused() {
        JsonObject card = new JsonObject();
        // A card for holder 10, so the withdraw screen opens with a card already chosen.
        card.addProperty("bankcardId", "950");
        card.addProperty("cardHolderId", "10");
        card.addProperty("bankcardName", "工商银行");
        card.addProperty("bankcardNo", "6222021234567890");
        rows(server.store(), "bankCards").add(card);
        WalletAct wallet = open("AN-QIANBAO", WalletAct.class);
        waitUntil(() -> "1800.00".equals(text(root(wallet), R.id.tv_balance)));
        click(root(wallet), R.id.tv_withdrawal);
        BalanceWithdrawalAct withdraw = follow(wallet, BalanceWithdrawalAct.class);
        waitUntil(() -> "工商银行（7890）".equals(text(root(withdraw), R.id.tv_bank_card)));

        type(withdraw, R.id.et_balance, "1800.01");
        click(root(withdraw), R.id.tv_sure);
        // Refused without any wait, since 1800.01 exceeds the 1800.00 shown.
        assertEquals("提现金额不能大于余额！", ShadowToast.getTextOfLatestToast());
        // the server books nothing it would have to round
        type(withdraw, R.id.et_balance, "12.345");
        click(root(withdraw), R.id.tv_sure);
        waitUntil(() -> "提现金额最多两位小数".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("withdrawalPeopleId", "10");
        elsewhere.addProperty("withdrawMoney", "1500.00");
        elsewhere.addProperty("withdrawStatus", "0");
        elsewhere.addProperty("createTime", LocalDate.now() + " 08:00:00");
        // Added after the screen loaded 1800.00, so 500 passes that figure and the refusal arrives
        // as a waited-for toast.
        rows(server.store(), "withdrawRecords").add(elsewhere);
        type(withdraw, R.id.et_balance, "500");
        click(root(withdraw), R.id.tv_sure);
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Only the seeded pending record is present: none of the refused attempts booked a row.
        assertEquals(1, rows(server.store(), "withdrawRecords").size());
    }

    /** The first view of a type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, parent before children, so the root itself can match and otherwise the
        // first match in child order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under root matches; the caller at the date picker assumes a match.
        return null;
    }
}
