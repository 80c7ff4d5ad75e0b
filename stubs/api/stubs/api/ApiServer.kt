/*
 * Replacement for the app's API server, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers the four POST endpoints of ApiService from the users, servers, notifications and app
 * version in api-data.json, computing each answer from the request. Used by the tests and the
 * start; the app reaches it through the api.url system property.
 */
package stubs.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ApiServer(private val data: JsonObject = load(), port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Issued tokens and the usernames they stand for. */
    private val tokens = ConcurrentHashMap<String, String>()

    /** The base URL that requestBuilder takes from the api.url property. */
    val url: String get() = "http://127.0.0.1:$port/api/mobile/"

    val port: Int get() = server.address.port

    init {
        mapOf(
            "sign-in" to ::signIn,
            "config" to ::config,
            "servers" to ::servers,
            "notifications" to ::notifications
        ).forEach { (path, answer) ->
            server.createContext("/api/mobile/$path") { exchange -> reply(exchange, answer) }
        }
    }

    fun start(): ApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    private class Refusal(val code: Int) : Exception()

    private fun reply(exchange: HttpExchange, answer: (JsonObject) -> JsonElement) {
        val (code, body) = try {
            val request = Gson().fromJson(exchange.requestBody.reader(), JsonObject::class.java)
            200 to JsonObject().apply {
                add("result", answer(request))
                addProperty("status", true)
            }
        } catch (refusal: Refusal) {
            refusal.code to JsonObject().apply { addProperty("status", false) }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun users() = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun signIn(request: JsonObject): JsonElement {
        val user = users().firstOrNull {
            it["username"] == request["username"] && it["password"] == request["password"]
        } ?: throw Refusal(404)
        if (!user["active"].asBoolean) throw Refusal(403)
        val token = UUID.randomUUID().toString()
        tokens[token] = user["username"].asString
        return account(user, null).apply { addProperty("token", token) }
    }

    private fun config(request: JsonObject): JsonElement {
        if (isOlder(request["version"]?.asString.orEmpty(), data["version"].asString)) {
            return JsonObject().apply {
                addProperty("update", true)
                addProperty("link", data["link"].asString)
                addProperty("login", false)
            }
        }
        val user = userOf(request)
        if (user == null || !user["active"].asBoolean) {
            return JsonObject().apply { addProperty("login", true) }
        }
        return account(user, request["notif_date"]?.asString)
    }

    private fun servers(request: JsonObject): JsonElement {
        activeUserOf(request)
        return data.getAsJsonArray("servers")
    }

    private fun notifications(request: JsonObject): JsonElement {
        activeUserOf(request)
        return JsonArray().apply { notificationsByDate().forEach(::add) }
    }

    private fun userOf(request: JsonObject): JsonObject? {
        val username = tokens[request["token"]?.asString ?: return null] ?: return null
        return users().first { it["username"].asString == username }
    }

    /** Servers and notifications are refused without a valid token of an active user. */
    private fun activeUserOf(request: JsonObject): JsonObject =
        userOf(request)?.takeIf { it["active"].asBoolean } ?: throw Refusal(403)

    private fun notificationsByDate() =
        data.getAsJsonArray("notifications").map { it.asJsonObject }.sortedBy { it["date"].asString }

    private fun account(user: JsonObject, notifDate: String?): JsonObject =
        user.deepCopy().apply {
            remove("password")
            remove("active")
            addProperty("login", false)
            addProperty("update", false)
            addProperty("panel_link", data["panel_link"].asString)
            addProperty(
                "user_can_connect",
                !user["expired"].asBoolean && !user["end_bandwidth"].asBoolean
            )
            addProperty(
                "count_notification",
                notificationsByDate().count { notifDate == null || it["date"].asString > notifDate }
            )
            // The server that the app shows with the best signal: the highest load value.
            data.getAsJsonArray("servers").maxByOrNull { it.asJsonObject["load"].asInt }
                ?.let { add("recommend", it) }
        }

    private fun isOlder(version: String, current: String): Boolean {
        val parts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val currentParts = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, currentParts.size)) {
            val difference = parts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
            if (difference != 0) return difference < 0
        }
        return false
    }

    companion object {
        fun load(): JsonObject = Gson().fromJson(
            ApiServer::class.java.getResourceAsStream("api-data.json")!!.reader(),
            JsonObject::class.java
        )
    }
}
