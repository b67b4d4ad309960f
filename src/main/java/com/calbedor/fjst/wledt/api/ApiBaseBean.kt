/*
 * Marker base type for request bodies that ApiClient serializes to JSON.
 */
package com.calbedor.fjst.wledt.api

open class ApiBaseBean
