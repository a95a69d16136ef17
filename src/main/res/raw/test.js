/*
 * Injected by RCWebView into every page when it finishes loading (R.raw.test), through
 * loadUrl("javascript:" + script). A javascript: URL loses its line breaks and has its percent
 * escapes decoded, so this script uses only block comments, ends every statement with a semicolon
 * and holds no percent sign or hash sign.
 *
 * window.WebViewJavascriptBridge carries messages between the page and the app.
 *   Page to app: callHandler(handlerName, data, responseCallback) or send(data, responseCallback).
 *   The app registers the handler "callNativeHandler". Each message goes to the app's
 *   JavascriptInterface object _WebViewJavascriptBridge as
 *   _handleMessageFromJs(data, responseId, responseData, callbackId, handlerName), all strings or null.
 *   App to page: the app calls WebViewJavascriptBridge._handleMessageFromJava(messageJSON), where
 *   the message is {handlerName, data, callbackId} for a call (JsInvoker uses the handler name
 *   "_callNavtiveHandler") or {responseId, responseData} for the answer to a page call.
 *
 * window.richjs makes the calls that RCWebView answers itself through richjs:// URLs:
 *   getToken(callback): the app answers with nativeCallback(result), result.data.token holding the
 *   token and result.methodSign being "getToken_callback".
 *   saveImage(imageData): the app saves the base64 image to the gallery.
 */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }

    var messageHandlers = {};
    var responseCallbacks = {};
    var defaultHandler = null;
    var uniqueId = 1;

    function toText(value) {
        if (value === undefined || value === null) {
            return null;
        }
        return typeof value === 'string' ? value : JSON.stringify(value);
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'js_cb_' + (uniqueId++);
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        window._WebViewJavascriptBridge._handleMessageFromJs(
            toText(message.data),
            message.responseId || null,
            toText(message.responseData),
            message.callbackId || null,
            message.handlerName || null);
    }

    function init(messageHandler) {
        defaultHandler = messageHandler;
    }

    function send(data, responseCallback) {
        doSend({ data: data }, responseCallback);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function callHandler(handlerName, data, responseCallback) {
        doSend({ handlerName: handlerName, data: data }, responseCallback);
    }

    function _handleMessageFromJava(messageJSON) {
        var message = typeof messageJSON === 'string' ? JSON.parse(messageJSON) : messageJSON;
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (responseCallback) {
                delete responseCallbacks[message.responseId];
                responseCallback(message.responseData);
            }
            return;
        }
        var reply = null;
        if (message.callbackId) {
            var callbackId = message.callbackId;
            reply = function (responseData) {
                doSend({ responseId: callbackId, responseData: responseData });
            };
        }
        var handler = (message.handlerName && messageHandlers[message.handlerName]) || defaultHandler;
        if (handler) {
            handler(message.data, reply);
        } else {
            console.log('WebViewJavascriptBridge: no handler for ' + message.handlerName);
        }
    }

    window.WebViewJavascriptBridge = {
        init: init,
        send: send,
        registerHandler: registerHandler,
        callHandler: callHandler,
        _handleMessageFromJava: _handleMessageFromJava
    };

    /* Calls made through richjs:// URLs, and the page callbacks waiting for their answers. */
    var nativeCallbacks = {};

    function callNative(method, params) {
        var url = 'richjs://jssdk?method=' + method;
        if (params) {
            url += '&params=' + params;
        }
        window.location.href = url;
    }

    window.richjs = {
        getToken: function (callback) {
            nativeCallbacks.getToken_callback = callback;
            callNative('getToken');
        },
        saveImage: function (imageData) {
            callNative('saveImage', JSON.stringify({ imageData: imageData }));
        }
    };

    /* A page that defines its own nativeCallback keeps it. */
    if (typeof window.nativeCallback !== 'function') {
        window.nativeCallback = function (result) {
            var callback = nativeCallbacks[result.methodSign] || window[result.methodSign];
            delete nativeCallbacks[result.methodSign];
            if (typeof callback === 'function') {
                callback(result);
            }
        };
    }

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady', false, false);
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
