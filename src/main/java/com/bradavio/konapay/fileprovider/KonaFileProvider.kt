package com.bradavio.konapay.fileprovider

import androidx.core.content.FileProvider

/**
 * <h1>KonaFileProvider</h1>
 * <p>
 * Permit to share file accros appplication securely
 * </p>
 *
 */
class KonaFileProvider :FileProvider()
{

}
