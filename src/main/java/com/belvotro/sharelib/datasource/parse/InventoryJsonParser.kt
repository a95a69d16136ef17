/*
 * Tells JsonDataParser to read the response into an ApiResult carrying a single Inventory as its
 * data.
 */
package com.belvotro.sharelib.datasource.parse

import com.belvotro.sharelib.model.Inventory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class InventoryJsonParser: JsonDataParser<Inventory?>(){
    override fun getJsonType(): Type {
        return object : TypeToken<ApiResult<Inventory>>() {}.type
    }
}
