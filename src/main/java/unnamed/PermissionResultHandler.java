/*
 * Turns the result of a permission request into a call to PermissionRequester.handleResult with
 * the stored activity, dialog and permission names, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.Arrays;

public final class PermissionResultHandler implements ExportCallback {
  public final BaseActivity activity;
  public final PermissionDialog permissionCallback;
  public final String[] permissions;

  public PermissionResultHandler(BaseActivity baseActivity, PermissionDialog permissionDialog,
      String[] strArr) {
    this.activity = baseActivity;
    this.permissionCallback = permissionDialog;
    this.permissions = strArr;
  }

  @Override // unnamed.ExportCallback
  public final Object apply(Object obj) {
    // Only Boolean.TRUE counts as granted; false and null both become false.
    boolean equals = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
    String[] strArr = this.permissions;
    // handleResult receives a fresh copy, so it cannot alter the stored permissions array.
    String[] strArr2 = (String[]) Arrays.copyOf(strArr, strArr.length);
    PermissionRequester.handleResult(equals, this.activity, this.permissionCallback, strArr2);
    return Unit.INSTANCE;
  }
}
