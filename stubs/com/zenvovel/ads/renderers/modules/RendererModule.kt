// Stand-in for the Zenvovel ad SDK's renderer modules (the SDK is not served here): none offers
// to render a response (no static canRender), so no module is made.
package com.zenvovel.ads.renderers.modules

abstract class RendererModule<T> {
    interface Listener
}

class RendererModuleOne : RendererModule<Any>()
class RendererModuleTwo : RendererModule<Any>()
class RendererModuleThree : RendererModule<Any>()
