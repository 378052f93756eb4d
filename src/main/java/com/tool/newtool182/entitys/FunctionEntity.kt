/*
 * Serializable holder for a type, a name and an icon value, set through the full constructor or
 * afterwards.
 */
package com.tool.newtool182.entitys

import java.io.Serializable

class FunctionEntity : Serializable {
    var type: Int? = null
    var name: String? = null
    var icon = 0

    constructor()
    constructor(type: Int, name: String, icon: Int) {
        this.type = type
        this.name = name
        this.icon = icon
    }
}
