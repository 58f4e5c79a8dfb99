// Stand-in for MoEngage SDK's com.moengage.pushbase.model.Token (not served): a push token.
package com.moengage.pushbase.model

class Token(val pushToken: String)
