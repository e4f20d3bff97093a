/*
 * Part of the back-end stand-in (see BackEnd): the top-up server's Android endpoints, over the
 * accounts and processes tables.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Units {

    static final String CLIENT = "/.androidClient/";

    private Units() {
    }

    static void register() {
        BackEnd.route(CLIENT, Units::account);
        BackEnd.route("/.api/v1/processes/index.php", Units::processes);
        BackEnd.route(CLIENT + "ChangePassword.php", Units::changePassword);
        BackEnd.route(CLIENT + "PublicRegisterNewAppplicationUser.php", Units::publicRegister);
        BackEnd.route(CLIENT + "ResellerRegisterNewAppplicationUser.php", Units::resellerRegister);
        BackEnd.route(CLIENT + "ResellerAddClientPayment.php", Units::resellerPayment);
        BackEnd.route(CLIENT + "Processes.php", request -> page(request, false));
        BackEnd.route(CLIENT + "ResellerProcesses.php", request -> page(request, true));
        BackEnd.route(CLIENT + "push_notifications/", Units::pendingCounts);
        BackEnd.route(CLIENT + "AddProcess.php", Units::addProcess);
        BackEnd.route(CLIENT + "GetBundles.php", Units::bundles);
    }

    /** The account flag that lets it order each type. */
    private static final String[][] ENABLED_BY = {{"cash", "isCashEnabled"}, {"applications", "isApplicationsEnabled"},
            {"joomlah", "isJoomlahEnabled"}, {"internet", "isInternetEnabled"}, {"landline", "isLandlineEnabled"},
            {"electricity", "isElectricityEnabled"}, {"water", "isWaterEnabled"}, {"carViolation", "isCarViolationEnabled"},
            {"digitalServices", "isDigitalServicesEnabled"}};

    /**
     * Stores an order as a pending process of the account: the password must be its own, the type
     * enabled for it, and the value a positive number.
     */
    private static BackEnd.Reply addProcess(BackEnd.Request request) {
        JsonObject account = login(request.params.get("deviceID"), request.params.get("password"));
        if (account == null) return BackEnd.Reply.text(200, "false");
        String type = request.params.get("processType");
        String flag = null;
        for (String[] enabledBy : ENABLED_BY) {
            if (enabledBy[0].equals(type)) flag = enabledBy[1];
        }
        if (flag == null || !account.get(flag).getAsBoolean()) {
            return BackEnd.Reply.text(200, "false: error user has no privilege");
        }
        int value;
        try {
            value = Integer.parseInt(request.params.get("processValue"));
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) return BackEnd.Reply.text(200, "false: process value error");
        int orderId = 0;
        int processId = 0;
        for (JsonElement element : BackEnd.table("processes")) {
            orderId = Math.max(orderId, element.getAsJsonObject().get("OrderID").getAsInt());
            processId = Math.max(processId, element.getAsJsonObject().get("ProcessID").getAsInt());
        }
        JsonObject process = new JsonObject();
        process.addProperty("user", account.get("deviceId").getAsString());
        process.addProperty("Type", type);
        process.addProperty("OrderID", orderId + 1);
        process.addProperty("ProcessID", processId + 1);
        process.addProperty("ClientFirstName", account.get("clientName").getAsString());
        process.addProperty("ClientLastName", "");
        // the order's first field after its check id names what it tops up (a number, a bill, ...)
        List<String> names = new ArrayList<>(request.params.keySet());
        process.addProperty("PhoneNumber", request.params.get(names.get(names.indexOf("checkProcessId") + 1)));
        process.addProperty("ProcessValue", value);
        process.addProperty("ProcessPrice", value);
        process.addProperty("ProcessDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        process.addProperty("Afterpaid", "1".equals(request.params.get("postPaid")) ? "1" : "0");
        process.addProperty("FastProcess", "0");
        process.addProperty("Failed", "0");
        process.addProperty("IsSuccessful", "0");
        process.addProperty("IsCreditedProcess", "true".equals(request.params.get("isCreditedProcess")) ? "1" : "0");
        process.addProperty("ClientAccountBefore", account.get("balance").getAsInt());
        process.addProperty("TransactionStatus", "قيد الانتظار");
        process.addProperty("TheKazieID", 1);
        BackEnd.table("processes").add(process);
        return BackEnd.Reply.text(200, "true");
    }

    /** The applications and their bundles, for a known device. */
    private static BackEnd.Reply bundles(BackEnd.Request request) {
        if (findAccount(request.params.get("deviceID")) == null) {
            return BackEnd.Reply.text(200, "false: client does not exist");
        }
        return BackEnd.Reply.json(BackEnd.table("applications"));
    }

    /** The count key of each process type, as the queued-orders notifications name them. */
    private static final String[][] COUNTS = {{"units", "countOfSuspendedOrders"}, {"cash", "countOfCash"},
            {"applications", "countOfApplications"}, {"joomlah", "countOfJoomlah"}, {"internet", "countOfInternet"},
            {"landline", "countOfLandline"}, {"electricity", "countOfElectricity"}, {"water", "countOfWater"},
            {"carViolation", "countOfCarViolation"}};

    /** The account's pending orders (neither successful nor failed), counted per type. */
    private static BackEnd.Reply pendingCounts(BackEnd.Request request) {
        JsonObject counts = new JsonObject();
        for (String[] count : COUNTS) {
            int pending = 0;
            for (JsonObject process : processesOf(request.params.get("user_name"))) {
                if (process.get("Type").getAsString().equals(count[0]) && process.get("IsSuccessful").getAsString().equals("0")
                        && process.get("Failed").getAsString().equals("0")) {
                    pending++;
                }
            }
            counts.addProperty(count[1], pending);
        }
        return BackEnd.Reply.json(counts);
    }

    static JsonObject findAccount(String deviceId) {
        for (JsonElement element : BackEnd.table("accounts")) {
            if (element.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account when the password is its own, else null. */
    static JsonObject login(String deviceId, String password) {
        JsonObject account = findAccount(deviceId);
        return account != null && account.get("password").getAsString().equals(password) ? account : null;
    }

    static List<JsonObject> processesOf(String deviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : BackEnd.table("processes")) {
            if (element.getAsJsonObject().get("user").getAsString().equals(deviceId)) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject process) -> process.get("ProcessDate").getAsString()).reversed());
        return list;
    }

    /** The device's account without its password and balance, or the not-found reply. */
    private static BackEnd.Reply account(BackEnd.Request request) {
        JsonObject account = findAccount(request.params.get("userName"));
        if (account == null) {
            return BackEnd.Reply.text(200, "false: client does not exist");
        }
        JsonObject reply = account.deepCopy();
        reply.remove("password");
        reply.remove("balance");
        return BackEnd.Reply.json(reply);
    }

    private static Set<String> ids(String list) {
        return new HashSet<>(Arrays.asList(list == null ? new String[0] : list.split(",")));
    }

    /** The user's processes it does not hold yet, newest first, at most num_of_records. */
    private static BackEnd.Reply processes(BackEnd.Request request) {
        int limit = Integer.parseInt(request.params.get("num_of_records"));
        Set<String> fast = ids(request.params.get("existing_fast_ids"));
        Set<String> normal = ids(request.params.get("existing_ids"));
        String type = request.params.get("processType");
        JsonArray reply = new JsonArray();
        for (JsonObject process : processesOf(request.params.get("user_name"))) {
            Set<String> held = process.get("FastProcess").getAsString().equals("1") ? fast : normal;
            if (reply.size() < limit && !held.contains(process.get("ProcessID").getAsString())
                    && (type == null || type.equals(process.get("Type").getAsString()))) {
                reply.add(process);
            }
        }
        return BackEnd.Reply.json(reply);
    }

    private static BackEnd.Reply changePassword(BackEnd.Request request) {
        JsonObject account = login(request.params.get("userName"), request.params.get("nameUser"));
        if (account == null) {
            return BackEnd.Reply.text(200, "false");
        }
        account.addProperty("password", request.params.get("newNameUser"));
        return BackEnd.Reply.text(200, "true");
    }

    /** A new client account for the device, with no services enabled yet. */
    private static JsonObject newAccount(String deviceId, String password, String name, String phone, double balance, String reseller) {
        JsonObject account = BackEnd.table("accounts").get(0).getAsJsonObject().deepCopy();
        for (String key : account.keySet()) {
            if (account.get(key).getAsJsonPrimitive().isBoolean()) account.addProperty(key, false);
        }
        account.addProperty("deviceId", deviceId);
        account.addProperty("password", password);
        account.addProperty("clientName", name);
        account.addProperty("contactPhoneNumber", phone);
        account.addProperty("smsPhoneNumber", phone);
        account.addProperty("userToken", "token-" + deviceId);
        account.addProperty("referrer", reseller);
        account.addProperty("balance", balance);
        BackEnd.table("accounts").add(account);
        return account;
    }

    private static BackEnd.Reply publicRegister(BackEnd.Request request) {
        String deviceId = request.params.get("clientImeiNumber");
        if (deviceId == null || deviceId.isEmpty()) {
            return BackEnd.Reply.text(200, "false: imei number error");
        }
        if (findAccount(deviceId) != null) {
            return BackEnd.Reply.text(200, "false: client exists");
        }
        newAccount(deviceId, request.params.get("clientNameUser"),
                request.params.get("firstName") + " " + request.params.get("lastName"),
                request.params.get("clientContactPhoneNumber"), 0, "");
        return BackEnd.Reply.text(200, "true");
    }

    /** The reseller behind a request: "false" for a wrong password, no privilege otherwise. */
    private static String resellerRefusal(JsonObject reseller) {
        if (reseller == null) return "false";
        if (!reseller.get("isReseller").getAsBoolean() || !reseller.get("canAddClients").getAsBoolean()) {
            return "false: error user has no privilege";
        }
        return null;
    }

    private static BackEnd.Reply resellerRegister(BackEnd.Request request) {
        JsonObject reseller = login(request.params.get("imei"), request.params.get("mainNameUser"));
        String refusal = resellerRefusal(reseller);
        if (refusal != null) return BackEnd.Reply.text(200, refusal);
        String deviceId = request.params.get("clientImeiNumber");
        if (deviceId.length() != 15 && deviceId.length() != 31) {
            return BackEnd.Reply.text(200, "false: imei number error");
        }
        if (findAccount(deviceId) != null) {
            return BackEnd.Reply.text(200, "false: client exists");
        }
        double credits;
        try {
            credits = Double.parseDouble(request.params.get("credits"));
        } catch (NumberFormatException e) {
            return BackEnd.Reply.text(200, "false: error adding client");
        }
        JsonObject client = newAccount(deviceId, request.params.get("clientNameUser"),
                request.params.get("firstName") + " " + request.params.get("lastName"), "", credits,
                reseller.get("deviceId").getAsString());
        client.addProperty("isPostpaidEnabled", Boolean.parseBoolean(request.params.get("isPostpaidEnabled")));
        client.addProperty("isCommercialUse", Boolean.parseBoolean(request.params.get("isCommercialUse")));
        return BackEnd.Reply.text(200, "true");
    }

    private static BackEnd.Reply resellerPayment(BackEnd.Request request) {
        JsonObject reseller = login(request.params.get("userName"), request.params.get("nameUser"));
        String refusal = resellerRefusal(reseller);
        if (refusal != null) return BackEnd.Reply.text(200, refusal);
        JsonObject client = findAccount(request.params.get("paymentClientImei"));
        if (client == null) {
            return BackEnd.Reply.text(200, "false: client does not exist");
        }
        double value;
        try {
            value = Double.parseDouble(request.params.get("paymentValue"));
        } catch (NumberFormatException e) {
            return BackEnd.Reply.text(200, "false: error adding payment");
        }
        String type = request.params.get("paymentType");
        if (value <= 0 || !("cash".equals(type) || "credit".equals(type))) {
            return BackEnd.Reply.text(200, "false: error adding payment");
        }
        client.addProperty("balance", client.get("balance").getAsDouble() + value);
        return BackEnd.Reply.text(200, "true");
    }

    /** The processes page: the user's processes as an HTML table. */
    private static BackEnd.Reply page(BackEnd.Request request, boolean reseller) {
        StringBuilder html = new StringBuilder("<html><body><h1>").append(reseller ? "عمليات الوسيط" : "العمليات").append("</h1><table>");
        for (JsonObject process : processesOf(request.params.get("userName"))) {
            html.append("<tr><td>").append(process.get("OrderID").getAsString())
                    .append("</td><td>").append(process.get("PhoneNumber").getAsString())
                    .append("</td><td>").append(process.get("ProcessValue").getAsString())
                    .append("</td><td>").append(process.get("TransactionStatus").getAsString())
                    .append("</td></tr>");
        }
        return new BackEnd.Reply(200, "text/html; charset=utf-8",
                html.append("</table></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
