package com.belvotro.sharelib.database.entity

import com.google.gson.JsonElement

/**
 * The properties object of a queued analytics event, key by key as Gson read it. Values stay
 * JsonElements, so a message read from the queue is written back with the same keys and values
 * (numbers unchanged, nested objects and arrays included).
 */
class MessageProperties : LinkedHashMap<String, JsonElement>()
