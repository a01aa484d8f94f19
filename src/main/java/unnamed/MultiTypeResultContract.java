/*
 * Wraps several activity-result contracts in one class, chosen by the byte kind: createIntent,
 * getSynchronousResult and parseResult each switch on the same kind, so one instance always pairs
 * one input type with one result type. Kinds 0 to 5, 7 and 8 cover content picking by MIME type,
 * media picking, permission requests, plain intents, IntentSender requests (two variants),
 * launching BeautyCameraResultActivity and a boolean-result request. For permissions,
 * getSynchronousResult can return an immediate result so no activity is started. Unlisted kinds,
 * such as 6, throw IllegalArgumentException in createIntent and parseResult.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.ralbenex.beautycamera.BeautyCameraResultActivity;
import com.ralbenex.beautycamera.BeautyCameraResultRequest;
import com.ralbenex.beautycamera.BeautyCameraResultResponse;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 多种类型结果包装
 */
public final class MultiTypeResultContract extends IntentContract {
   /**
    * Fixed at construction and read by every method to pick its branch, so the input passed to
    * createIntent and getSynchronousResult must be the type that kind casts to.
    */
   public final byte kind;

   public MultiTypeResultContract(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      switch (this.kind) {
      case 0: {
         String mimeType = (String)input;
         // Calling getClass on the cast input throws NullPointerException for a null input, so a
         // null input fails here before any intent is built.
         mimeType.getClass();
         Intent intent = (new Intent("android.intent.action.GET_CONTENT")).addCategory("android.intent.category.OPENABLE").setType(mimeType);
         intent.getClass();
         return intent;
      }
      case 1: {
            MediaPickRequest pickRequest = (MediaPickRequest)input;
            pickRequest.getClass();
            // The intent is chosen in order: the platform photo picker when available, otherwise
            // an activity that resolves the androidx PICK_IMAGES action, otherwise a generic
            // OPEN_DOCUMENT with the same MIME type.
            if (MediaPickerSupport.isSystemPickerAvailable()) {
                return new Intent("android.provider.action.PICK_IMAGES").setType(MediaPickerSupport.mimeTypeFor(pickRequest.getMediaType()));
            }
            if (context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) == null) {
                return new Intent("android.intent.action.OPEN_DOCUMENT").setType(MediaPickerSupport.mimeTypeFor(pickRequest.getMediaType()));
            }
            // The lookup is repeated with the same flags to get the activity's package and class
            // name, so the returned intent targets that one component explicitly; if this second
            // lookup finds nothing, an IllegalStateException is thrown.
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                return new Intent("androidx.activity.result.contract.action.PICK_IMAGES").setClassName(activityInfo.applicationInfo.packageName, activityInfo.name).setType(MediaPickerSupport.mimeTypeFor(pickRequest.getMediaType()));
            }
            throw new IllegalStateException("Required value was null.");
      }
      case 2: {
         String[] permissions = (String[])input;
         permissions.getClass();
         Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
         intent.getClass();
         return intent;
      }
      case 3: {
         Intent intent = (Intent)input;
         intent.getClass();
         return intent;
      }
      case 4: {
         IntentSenderRequest request = (IntentSenderRequest)input;
         request.getClass();
         Intent intent = (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
         intent.getClass();
         return intent;
      }
      case 5: {
            BeautyCameraResultRequest request = (BeautyCameraResultRequest) input;
            request.getClass();
            Intent intent = new Intent(context, BeautyCameraResultActivity.class);
            intent.putExtra("extra_request", request);
            return intent;
      }
      // Unlike kind 4, an activity-options bundle carried in the request's fill-in intent is moved
      // onto the outer intent and removed from the fill-in intent, so it is not delivered twice.
      case 7: {
         IntentSenderRequest request = (IntentSenderRequest) input;
         Intent intent = (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"));
         Intent fillInIntent = request.getFillInIntent();
         if (fillInIntent != null) {
            Bundle options = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
            if (options != null) {
               intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options);
               fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
               // When the fragment flag is also set, the request is rebuilt from the same
               // IntentSender, flags mask and flag values but with a null fill-in intent, and that
               // rebuilt request is what gets packed below.
               if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                  IntentSender intentSender = request.getIntentSender();
                  intentSender.getClass();
                  int flagsValues = request.getFlagsValues();
                  int flagsMask = request.getFlagsMask();
                  request = new IntentSenderRequest(intentSender, null, flagsMask, flagsValues);
               }
            }
         }

         intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
         // Level 2 is Log.VERBOSE, so the built intent is logged only when FragmentManager verbose
         // logging is on.
         if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
         }

         return intent;
      }
      case 8: {
         ProtoMethods.checkInput(input);
         throw null;
      } default: {
         throw new IllegalArgumentException("kind " + this.kind + ": VipPageContract");
      }
      }
   }

   @Override
   public ImmediateResult getSynchronousResult(Context context, Object input) {
      // A null return means no immediate result exists and the caller must launch the intent;
      // kinds 0 and 1 always end this way.
      ImmediateResult result = null;
      switch (this.kind) {
         case 0: {
            String mimeType = (String)input;
            mimeType.getClass();
            break;
         }
         case 1: {
            MediaPickRequest pickRequest = (MediaPickRequest)input;
            pickRequest.getClass();
            break;
         }
         case 2: {
            String[] permissions = (String[])input;
            permissions.getClass();
            // With no permissions to ask for, the empty map is returned at once, so nothing is
            // launched.
            if (permissions.length == 0) {
               result = new ImmediateResult(Alignment2.EMPTY);
            } else {
               int count = permissions.length;
               int index = 0;

               // Each permission is checked in order and the loop stops at the first whose check
               // is not 0, leaving result null so a launch follows. For example, with two
               // permissions both returning 0, the index reaches 2 and a map of both to true is
               // returned; if the second returns nonzero, null is returned.
               while(true) {
                  if (index >= count) {
                     int capacity = Assets.capacityFor(permissions.length);
                     int initialCapacity = capacity;
                     // The map's initial capacity is never below 16, whatever capacityFor returns
                     // for a short array.
                     if (capacity < 16) {
                        initialCapacity = 16;
                     }

                     Map grants = (Map)(new LinkedHashMap(initialCapacity));
                     int length = permissions.length;

                     for(index = 0; index < length; ++index) {
                        String permission = permissions[index];
                        grants.put(permission, true);
                     }

                     result = new ImmediateResult(grants);
                     break;
                  }

                  Boolean granted = PermissionCheck.check(context, permissions[index]) == 0;
                  if (!granted) {
                     break;
                  }

                  ++index;
               }
            }

            return result;
         }
         default: {
            return super.getSynchronousResult(context, input);
         }
      }

      return result;
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      Object result = null;
      int index = 0;
      switch (this.kind) {
            case 0:
                // A result code other than -1 (Activity.RESULT_OK) is treated as a cancel, so the
                // data is dropped and null is returned.
                if (resultCode != -1) {
                    intent = null;
                }

                return intent != null ? intent.getData() : result;
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }

                if (intent != null) {
                    result = intent.getData();
                    // With no single data URI, URIs are collected from the clip data into an
                    // insertion-ordered set and the first is returned. For example, clip items u1,
                    // u1, u2 give the set {u1, u2} and the result u1; with no clip data and no URI
                    // the result stays null.
                    if (result == null) {
                        AbstractCollection uris = new LinkedHashSet<>();
                        Uri data = intent.getData();
                        if (data != null) {
                            uris.add(data);
                        }

                        ClipData clipData = intent.getClipData();
                        List uriList;
                        if (clipData == null && uris.isEmpty()) {
                            uriList = EmptyList2.EMPTY;
                        } else {
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();

                                for (; index < itemCount; index++) {
                                    Uri uri = clipData.getItemAt(index).getUri();
                                    if (uri != null) {
                                        uris.add(uri);
                                    }
                                }
                            }

                            uriList = new ArrayList<>(uris);
                        }

                        result = (Uri) CollectionsKt.firstOrNull(uriList);
                    }
                }

                return result;
            case 2:
                if (resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // Each grant value of 0 becomes true, and zip pairs the permission names with
                    // these booleans position by position, stopping at the shorter list. A cancel
                    // or a missing array gives the empty map instead.
                    if (grantResults != null && permissions != null) {
                        ArrayList granted = new ArrayList<>(grantResults.length);

                        for (int grantResult : grantResults) {
                            granted.add(Boolean.valueOf(grantResult == 0));
                        }

                        return Assets.toMap(CollectionsKt.zip(ArrayUtils.asList(permissions), granted));
                    }
                }

                return Alignment2.EMPTY;
            case 3:
                return new ActivityResult(resultCode, intent);
            case 4:
                return new ActivityResult(resultCode, intent);
            case 5:
                if (intent != null) {
                    result = (BeautyCameraResultResponse)CoroutineSuspend.readParcelable(intent, "extra_response", BeautyCameraResultResponse.class);
                }

                // When the intent is null or holds no response under "extra_response", a new
                // response built with false is returned, so this kind never returns null.
                return result == null ? new BeautyCameraResultResponse(false) : result;
            case 7:
                return new ActivityResult(resultCode, intent);
            case 8:
                // Only a RESULT_OK with an intent reads the "result" extra, which itself defaults
                // to false; every other case yields false.
                return resultCode == -1 && intent != null ? Boolean.valueOf(intent.getBooleanExtra("result", false))
                        : Boolean.FALSE;
            default:
                throw new IllegalArgumentException("kind " + this.kind + ": VipPageContract");
      }
   }

   /**
    * The marker argument is not stored; only kind is kept, as in the other constructor.
    */
   public MultiTypeResultContract(ContractMarker marker, byte kind) {
      this.kind = kind;
   }
}
