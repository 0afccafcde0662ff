package com.solsavia.kankan4android.app.utils.update.version_update.entity;

/**
 * Reply type of the version check in version_update.request.ApiService, which nothing calls; the
 * app reads its version from MainModel's getStronger reply instead.
 */
public class VersionInfo {
}
