// Stand-in for the union SDK (com.ck.sdk), the host that loads this plug-in: an extra object
// handed along with a role upload.
package com.ck.sdk;

public class CKEntity {
}
