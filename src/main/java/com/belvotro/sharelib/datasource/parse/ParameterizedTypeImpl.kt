package com.belvotro.sharelib.datasource.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A parameterized type built at runtime, e.g. ApiResult<T> once T is known, for Gson's fromJson.
 */
class ParameterizedTypeImpl(
    private val raw: Class<*>,
    private val args: Array<Type>,
    private val owner: Type?
) : ParameterizedType {

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = args.clone()

    override fun getOwnerType(): Type? = owner
}
