// Stand-in for MoEngage SDK's com.moengage.pushbase.push.PushMessageListener (not served): the
// base class of the app's MoEngage push handler. The app overrides nothing on it.
package com.moengage.pushbase.push

open class PushMessageListener
