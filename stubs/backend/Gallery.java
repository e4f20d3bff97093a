/*
 * Part of the back-end stand-in (see BackEnd): the gallery admin panel's list endpoints.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

final class Gallery {

    private static final String PREFIX = "/AdminPanel/public/";

    private Gallery() {
    }

    static void register() {
        for (String table : new String[]{"the_cities", "the_companies", "the_categories", "the_advertisements"}) {
            BackEnd.route(PREFIX + table + "/list_records/android", request -> BackEnd.Reply.json(BackEnd.table(table)));
        }
        BackEnd.route(PREFIX + "the_products/list_records/android", Gallery::products);
    }

    /**
     * Products the app does not hold, or holds with another updated_at, in id order, at most
     * numberOfRecords of them.
     */
    private static BackEnd.Reply products(BackEnd.Request request) {
        int limit = Integer.parseInt(request.params.get("numberOfRecords"));
        Map<Integer, String> held = new HashMap<>();
        String existing = request.params.get("existingIdsWithUpdateDates");
        for (JsonElement element : JsonParser.parseString(existing == null ? "[]" : existing).getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            JsonElement date = product.get("date_updated");
            held.put(product.get("id").getAsInt(), date == null || date.isJsonNull() ? null : date.getAsString());
        }
        JsonArray reply = new JsonArray();
        for (JsonElement element : BackEnd.table("the_products")) {
            JsonObject product = element.getAsJsonObject();
            int id = product.get("product_id").getAsInt();
            if (reply.size() < limit && (!held.containsKey(id) || !product.get("updated_at").getAsString().equals(held.get(id)))) {
                reply.add(product);
            }
        }
        return BackEnd.Reply.json(reply);
    }
}
