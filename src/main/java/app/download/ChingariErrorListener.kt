package app.download

/** A Chingari page that could not be fetched is answered as an Instagram one. */
typealias ChingariErrorListener = InstagramErrorListener
