/*
 * Drives the customers section of a logged-in user's home screen and checks it against the
 * backend's store of customer records. Each test goes through Screens.syncedHome and the drawer's
 * customers entry, then works the list: adding a customer by hand or from the phone's contacts,
 * the form's required name, a customer's details and orders, the call and mail links, and deleting
 * or editing a row. seedCustomer puts records into the backend's customer list before the login,
 * so the login's sync brings them down; deletions and edits are checked both on screen and in that
 * store.
 */
package com.galsalia.tupperwareapac.jobs.customers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    // The drawer's customers list shows the consultant's customers the first sync brought.
    @Test
    public void listsMyCustomers() {
        // Consultant 1001's list must show two customers that exist before any change.
        HomeActivity home = myCustomers("1001", "consult1");
        Screens.waitForText(home, "Neha Shah");
        Screens.waitForText(home, "Kiran Joshi");
    }

    // "add customer" from the list's button, the form saved, the list shows the new customer.
    @Test
    public void addsACustomerByHand() {
        HomeActivity home = myCustomers("1003", "execmgr3");
        // User 1003 starts with no customers, so the empty-list text is waited for before the add
        // button is used.
        Screens.waitForText(home, home.getString(R.string.no_customers));
        // fab finds the floating button beside the list; its tap shows a chooser dialog between a
        // new customer and a contacts import.
        Screens.tap(fab(home));
        Dialog chooser = ShadowDialog.getLatestDialog();
        Screens.tap(chooser.findViewById(R.id.txt_add_new_customer));

        // peek leaves the intent queued so next can still take it; the same intent is the request
        // handed back to home below.
        Intent request = shadowOf(AppFlow.app()).peekNextStartedActivity();
        AddCustomerActivity form = AppFlow.next(AddCustomerActivity.class);
        View root = form.getWindow().getDecorView();
        AppFlow.type(root, R.id.ed_txt_name, "Meera");
        AppFlow.type(root, R.id.ed_txt_last_name, "Iyer");
        AppFlow.type(root, R.id.ed_txt_mobile_phone, "9811177001");
        // Saving goes through the form's menu item; with a name given the form finishes with
        // RESULT_OK.
        shadowOf(form).clickMenuItem(R.id.action_save_customer);
        AppFlow.waitFor("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // receiveResult delivers the form's result to home as if the form had returned, after
        // which the list must show the new name.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        Screens.waitForText(home, "Meera Iyer");
    }

    // A customer without a name is not saved; the name field says it is required.
    @Test
    public void refusesACustomerWithoutAName() {
        HomeActivity home = myCustomers("1001", "consult1");
        Screens.waitForText(home, "Neha Shah");
        Screens.tap(fab(home));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_add_new_customer));
        AddCustomerActivity form = AppFlow.next(AddCustomerActivity.class);
        AppFlow.type(form.getWindow().getDecorView(), R.id.ed_txt_last_name, "Nameless");
        shadowOf(form).clickMenuItem(R.id.action_save_customer);

        // With the name left empty, the form stays open and the name field's layout shows the
        // required-field error.
        assertFalse(form.isFinishing());
        assertEquals(form.getString(R.string.error_field_required),
                ((TextInputLayout) form.findViewById(R.id.txt_input_name)).getError().toString());
    }

    // "import from contacts", a checked contact imported: the list shows it with its number.
    @Test
    public void importsCustomersFromThePhonesContacts() {
        // PhoneContacts is registered under the contacts authority and READ_CONTACTS is granted
        // before the screen opens, so the contacts screen reads from that provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = myCustomers("1001", "consult1");
        Screens.waitForText(home, "Neha Shah");
        Screens.tap(fab(home));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_import_contacts));

        Intent request = shadowOf(AppFlow.app()).peekNextStartedActivity();
        ContactsListActivity contacts = AppFlow.next(ContactsListActivity.class);
        // waitForText returns the name's view; its parent holds that row's checkbox.
        View row = Screens.waitForText(contacts, "Anil Kapoor");
        ((View) row.getParent()).findViewById(R.id.check_contact_selected).performClick();
        AppFlow.click(contacts, contacts.getString(R.string.import_selected_contacts));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitFor("the import to end", contacts::isFinishing);

        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        Screens.tap(Screens.waitForText(home, "Anil Kapoor"));
        // The imported customer's details must show the contact's phone number.
        Screens.waitForText(AppFlow.next(CustomerOrderDetailActivity.class), "9822200041");
    }

    // A customer's row opens its details and the past orders it got articles from.
    @Test
    public void showsACustomersDetailsAndOrders() {
        CustomerOrderDetailActivity detail = openCustomer("1001", "consult1", "Neha Shah");
        Screens.waitForText(detail, "neha@mail.example");
        Screens.waitForText(detail, "9811100001");
        Screens.waitForText(detail, "5001");
        // Her line of the order: 2 Water Bottles at ₹250.00
        Screens.waitForText(detail, "₹500.00");
    }

    // The row's delete action, confirmed, removes the customer here and at the server.
    @Test
    public void deletesACustomer() {
        // With server id 9502, seedCustomer gives this customer the mobile number 9811100502.
        seedCustomer("1002", 9502, "Sunil", "Das");
        HomeActivity home = myCustomers("1002", "unitmgr2");
        View row = Screens.waitForText(home, "Sunil Das");
        // rowAction taps the row's delete action directly, as a swipe would reveal it.
        rowAction(row, R.id.layout_delete_action);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppFlow.waitFor("the row to go", () -> !Screens.showsText(home, "Sunil Das"));
        // store.first returns null when no record matches, so the wait ends once no record named
        // Sunil is left.
        AppFlow.waitFor("the server to forget the customer", () -> AppFlow.backend().store()
                .first("customers", c -> c.get("nombre").getAsString().equals("Sunil")) == null);
        // Another customer of user 1002 must still be listed, so only the one row went.
        Screens.waitForText(home, "Farah Khan");
    }

    // An edited customer is synced up: the server holds the new data; a customer that came
    // from the server stays one customer across the second sync, here and at the server.
    @Test
    public void syncsAnEditedCustomerToTheServer() {
        // Two server customers for owner 1004: one is edited, the other checks that the second
        // sync makes no duplicate.
        seedCustomer("1004", 9604, "Ravi", "Menon");
        seedCustomer("1004", 9605, "Lata", "Rao");
        HomeActivity home = myCustomers("1004", "groupmgr4");
        View row = Screens.waitForText(home, "Ravi Menon");
        rowAction(row, R.id.layout_edit_action);

        AddCustomerActivity form = AppFlow.next(AddCustomerActivity.class);
        // The edit form opens filled in; waiting for the last name shows it has loaded before the
        // mobile number is typed over.
        Screens.waitForText(form, "Menon");
        AppFlow.type(form.getWindow().getDecorView(), R.id.ed_txt_mobile_phone, "9811166604");
        shadowOf(form).clickMenuItem(R.id.action_save_customer);
        // The form closes only when the sync it starts has ended, so the store can be read right
        // after.
        AppFlow.waitFor("the sync to end", form::isFinishing);

        JsonObject stored = AppFlow.backend().store()
                .first("customers", c -> c.get("nombre").getAsString().equals("Ravi"));
        assertEquals("9811166604", stored.get("telefono_celular").getAsString());
        // The server id stays 9604, so the edit updated the existing record instead of adding one.
        assertEquals(9604, stored.get("id_cliente").getAsLong());

        // Exactly one record of the untouched customer may remain at the server after the second
        // sync.
        assertEquals(1, AppFlow.backend().store().all("customers").stream()
                .filter(c -> c.get("nombre").getAsString().equals("Lata")).count());
        // Picking the drawer entry again reloads the list from the database.
        Screens.drawer(home, R.id.nav_my_customers);
        Screens.waitForText(home, "Lata Rao");
        // countText counts every text view containing the name, so a duplicated row would give 2.
        assertEquals(1, countText(home.getWindow().getDecorView(), "Lata Rao"));
    }

    private static int countText(View root, String text) {
        // Unlike AppFlow.viewWithText, this matches substrings and counts hidden views too, with
        // case kept.
        int count = root instanceof android.widget.TextView
                && ((android.widget.TextView) root).getText().toString().contains(text) ? 1 : 0;
        // The loop condition also guards the cast: a view that is not a ViewGroup runs no
        // iterations.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            count += countText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
        return count;
    }

    // On the details, the mobile number places a call and the address opens a mail to it.
    @Test
    public void callsAndMailsACustomer() {
        // CALL_PHONE is granted first because the test expects a direct ACTION_CALL on the
        // number's tap.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerOrderDetailActivity detail = openCustomer("1001", "consult1", "Kiran Joshi");
        Screens.tap(Screens.waitForText(detail, "9811100002"));
        // The started intent is only read, not built into an activity.
        Intent call = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9811100002", call.getDataString());

        Screens.tap(Screens.waitForText(detail, "kiran@mail.example"));
        Intent mail = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries the address as a one-element EXTRA_EMAIL array.
        assertArrayEquals(new String[]{"kiran@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private static HomeActivity myCustomers(String code, String password) {
        // Every list test starts here: log in with the first sync, then the drawer's customers
        // entry.
        HomeActivity home = Screens.syncedHome(code, password);
        Screens.drawer(home, R.id.nav_my_customers);
        return home;
    }

    private static CustomerOrderDetailActivity openCustomer(String code, String password, String name) {
        HomeActivity home = myCustomers(code, password);
        Screens.tap(Screens.waitForText(home, name));
        return AppFlow.next(CustomerOrderDetailActivity.class);
    }

    private static View fab(HomeActivity home) {
        View list = home.findViewById(R.id.customers_working_recycler_view);
        // The add button is a sibling of the list's parent; the first FloatingActionButton among
        // the grandparent's children is taken, and the search fails if there is none.
        android.view.ViewGroup screen = (android.view.ViewGroup) list.getParent().getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof android.support.design.widget.FloatingActionButton) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no add button");
    }

    /** The row's swipe action, as the revealed button under a finger would run it. */
    private static void rowAction(View nameView, int actionId) {
        View row = nameView;
        // Walks up from the name view to the nearest ancestor that contains the action view, which
        // is the row.
        while (row.findViewById(actionId) == null) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(actionId));
    }

    private static void seedCustomer(String owner, long serverId, String name, String lastName) {
        JsonObject customer = new JsonObject();
        customer.addProperty("owner", owner);
        customer.addProperty("id_cliente", serverId);
        // id_local is set to 0 for these records.
        customer.addProperty("id_local", 0);
        customer.addProperty("nombre", name);
        customer.addProperty("apellidos", lastName);
        customer.addProperty("direccion", "");
        customer.addProperty("telefono_casa", "");
        // The number is "9811100" followed by the server id modulo 1000, for example 9604 gives
        // 9811100604.
        customer.addProperty("telefono_celular", "9811100" + serverId % 1000);
        customer.addProperty("correo", "");
        customer.addProperty("notas", "");
        customer.addProperty("tamano_familia", 1);
        customer.addProperty("fecha_nacimiento", "");
        customer.addProperty("fecha_aniversario", "");
        // The record goes straight into the backend's customer list, before the login whose sync
        // brings it down.
        AppFlow.backend().store().list("customers").add(customer);
    }
}
