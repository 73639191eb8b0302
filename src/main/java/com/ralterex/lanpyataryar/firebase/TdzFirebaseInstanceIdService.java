/*
 * Messaging service whose only work on a new push token is to throw if the token is null; the
 * token is not stored or sent anywhere.
 */
package com.ralterex.lanpyataryar.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class TdzFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        Intrinsics.checkNotNullParameter((Object) token, "token");
    }


}
