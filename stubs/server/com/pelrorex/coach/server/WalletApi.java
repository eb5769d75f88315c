package com.pelrorex.coach.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Wallet, bank cards and bills: /coach/app/withdraw/..., /coach/app/baseBankcard/... Tables:
 * "wallets" (walletId, ownerId, earnestMoney), "bankCards" (bankcardId, cardHolderId,
 * cardHolderName, cardHolderIdCard, mobile, bankcardName, bankcardNo, bankcardDefault,
 * bankcardType, createTime), "bankBins" (prefix, bankcardName: the bank a card number belongs to),
 * "withdrawRecords" (withdrawId, withdrawalPeopleId, withdrawMoney, withdrawAccount, withdrawType,
 * withdrawStatus "0" under review, createTime). A coach's bills are the income of its venue, paid
 * course orders ("orders", orderType "1", not refunded) and offline payments ("paymentRecords"),
 * and its withdrawals; the wallet's figures are computed from them.
 */
final class WalletApi {

    static final String TYPE_WITHDRAW = "1";
    static final String TYPE_ORDER = "2";
    static final String TYPE_OFFLINE = "3";

    private WalletApi() {
    }

    static void register(Router router) {
        router.post("/coach/app/withdraw/getBaseWallet/{walletId}", WalletApi::wallet)
                .post("/coach/app/withdraw/addWithdrawRecord", WalletApi::withdraw)
                .post("/coach/app/withdraw/getBillingList", WalletApi::bills)
                .post("/coach/app/baseBankcard/getBaseBankcardPageList", WalletApi::cards)
                .post("/coach/app/baseBankcard/addBaseBankcard", WalletApi::addCard);
    }

    /**
     * Path {walletId}: the wallet's id or its owner's id; only the logged-in coach's own. data:
     * WalletInfo {walletId, ownerId, remainingSum (income - withdrawals), accruingAmounts (income),
     * accountFrozen (withdrawals under review), earnestMoney}.
     */
    static JsonObject wallet(Call call) {
        JsonObject wallet = walletOf(call);
        String key = call.param("walletId");
        if (wallet == null || !(key.equals(Json.str(wallet, "walletId")) || key.equals(call.userId()))) {
            return Json.fail("钱包不存在");
        }
        return Json.ok(figures(call, wallet));
    }

    /**
     * Body {withdrawType, withdrawMoney (above 0, at most two decimals; booked as sent), withdrawAccount (one of the
     * coach's card numbers), withdrawalPeopleId}.
     */
    static JsonObject withdraw(Call call) {
        if (!call.userId().equals(call.str("withdrawalPeopleId"))) {
            return Json.fail("提现人错误");
        }
        String account = call.str("withdrawAccount");
        if (call.store.where("bankCards", r -> call.userId().equals(Json.str(r, "cardHolderId"))
                && account != null && account.equals(Json.str(r, "bankcardNo"))).isEmpty()) {
            return Json.fail("银行卡不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.str("withdrawMoney"));
        } catch (RuntimeException e) {
            return Json.fail("提现金额不正确");
        }
        if (amount.signum() <= 0) {
            return Json.fail("提现金额不正确");
        }
        if (amount.stripTrailingZeros().scale() > 2) {
            return Json.fail("提现金额最多两位小数");
        }
        JsonObject wallet = walletOf(call);
        if (wallet == null) {
            return Json.fail("钱包不存在");
        }
        if (amount.compareTo(new BigDecimal(Json.str(figures(call, wallet), "remainingSum"))) > 0) {
            return Json.fail("余额不足");
        }
        JsonObject record = new JsonObject();
        record.addProperty("withdrawId", call.store.newId());
        record.addProperty("withdrawalPeopleId", call.userId());
        record.addProperty("withdrawMoney", money(amount));
        record.addProperty("withdrawAccount", account);
        record.addProperty("withdrawType", call.str("withdrawType"));
        record.addProperty("withdrawStatus", "0");
        record.addProperty("createTime", Json.now());
        call.store.table("withdrawRecords").add(record);
        return Json.ok(Json.str(record, "withdrawId"));
    }

    /**
     * Body {queryTime "yyyy-MM" (empty: every month), type ("0" all, "1" withdrawals, "2" order
     * income, "3" offline payments)}. data: IncomeListInfo {totalIncome, totalExpenditure,
     * paymentDetailsListVo: [{payItemType, payItemName, projectCost (+/- amount), orderStatus,
     * writeTime}]}, newest first.
     */
    static JsonObject bills(Call call) {
        String month = call.str("queryTime");
        String type = call.str("type");
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expenditure = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (JsonObject bill : billsOf(call)) {
            String time = Json.str(bill, "writeTime");
            String billType = Json.str(bill, "payItemType");
            if ((month != null && (time == null || !time.startsWith(month)))
                    || (type != null && !"0".equals(type) && !type.equals(billType))) {
                continue;
            }
            BigDecimal amount = new BigDecimal(Json.str(bill, "amount"));
            boolean out = TYPE_WITHDRAW.equals(billType);
            if (out) {
                expenditure = expenditure.add(amount);
            } else {
                income = income.add(amount);
            }
            JsonObject row = Json.pick(bill, "payItemType", "payItemName", "orderStatus", "writeTime");
            row.addProperty("projectCost", (out ? "-" : "+") + money(amount));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalIncome", money(income));
        data.addProperty("totalExpenditure", money(expenditure));
        data.add("paymentDetailsListVo", list);
        return Json.ok(data);
    }

    /** Body {pageIndex, pageSize}. data: BankCardInfo, the logged-in coach's cards. */
    static JsonObject cards(Call call) {
        return Json.ok(Json.page(call.store.where("bankCards",
                r -> call.userId().equals(Json.str(r, "cardHolderId"))), call.body));
    }

    /**
     * Body {cardHolderName, cardHolderIdCard, bankcardNo, mobile}. data: BankCardInfo, the coach's
     * cards with the new one (the reply's data is declared as BankCardInfo).
     */
    static JsonObject addCard(Call call) {
        String number = call.str("bankcardNo");
        if (call.str("cardHolderName") == null || call.str("cardHolderIdCard") == null || number == null
                || !number.matches("\\d{12,19}")) {
            return Json.fail("银行卡信息不正确");
        }
        if (call.store.find("bankCards", "bankcardNo", number) != null) {
            return Json.fail("该银行卡已添加");
        }
        String bank = "银行卡";
        for (JsonObject bin : call.store.table("bankBins")) {
            if (number.startsWith(String.valueOf(Json.str(bin, "prefix")))) {
                bank = Json.str(bin, "bankcardName");
            }
        }
        boolean first = call.store.where("bankCards", r -> call.userId().equals(Json.str(r, "cardHolderId"))).isEmpty();
        JsonObject card = Json.pick(call.body, "cardHolderName", "cardHolderIdCard", "bankcardNo", "mobile");
        card.addProperty("bankcardId", call.store.newId());
        card.addProperty("cardHolderId", call.userId());
        card.addProperty("bankcardName", bank);
        card.addProperty("bankcardDefault", first ? "1" : "0");
        card.addProperty("bankcardType", "1");
        card.addProperty("createTime", Json.now());
        call.store.table("bankCards").add(card);
        return cards(call);
    }

    private static JsonObject walletOf(Call call) {
        return call.store.find("wallets", "ownerId", call.userId());
    }

    /** The wallet record with its figures computed from the coach's bills. */
    private static JsonObject figures(Call call, JsonObject wallet) {
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal withdrawn = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        for (JsonObject bill : billsOf(call)) {
            BigDecimal amount = new BigDecimal(Json.str(bill, "amount"));
            if (TYPE_WITHDRAW.equals(Json.str(bill, "payItemType"))) {
                withdrawn = withdrawn.add(amount);
                if ("0".equals(Json.str(bill, "orderStatus"))) {
                    frozen = frozen.add(amount);
                }
            } else {
                income = income.add(amount);
            }
        }
        JsonObject data = Json.pick(wallet, "walletId", "ownerId", "earnestMoney");
        data.addProperty("remainingSum", money(income.subtract(withdrawn)));
        data.addProperty("accruingAmounts", money(income));
        data.addProperty("accountFrozen", money(frozen));
        return data;
    }

    /**
     * Every bill of the logged-in coach, newest first: {payItemType, payItemName, amount,
     * orderStatus, writeTime}.
     */
    private static List<JsonObject> billsOf(Call call) {
        String venueId = Json.str(call.account, "venueId");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject o : call.store.where("orders", r -> HomeApi.matches(venueId, r, "venueId")
                && "1".equals(Json.str(r, "orderType")) && !"5".equals(Json.str(r, "orderStatus"))
                && Json.str(r, "payTime") != null)) {
            bills.add(bill(TYPE_ORDER, Json.str(o, "shopName"), Json.str(o, "orderPriceRealPay"),
                    Json.str(o, "orderStatus"), Json.str(o, "payTime")));
        }
        for (JsonObject p : call.store.where("paymentRecords", r -> HomeApi.matches(venueId, r, "venueId"))) {
            bills.add(bill(TYPE_OFFLINE, Json.str(p, "payItems"), Json.str(p, "chargeAmount"), "1",
                    Json.str(p, "payTime")));
        }
        for (JsonObject w : call.store.where("withdrawRecords", r -> call.userId().equals(Json.str(r, "withdrawalPeopleId")))) {
            bills.add(bill(TYPE_WITHDRAW, "提现", Json.str(w, "withdrawMoney"), Json.str(w, "withdrawStatus"),
                    Json.str(w, "createTime")));
        }
        bills.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "writeTime"))).reversed());
        return bills;
    }

    private static JsonObject bill(String type, String name, String amount, String status, String time) {
        JsonObject b = new JsonObject();
        b.addProperty("payItemType", type);
        b.addProperty("payItemName", name);
        b.addProperty("amount", amount == null ? "0" : amount);
        b.addProperty("orderStatus", status);
        b.addProperty("writeTime", time);
        return b;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
